/*
 * Shows a short toast centred on screen, with its default view replaced by the toast_success
 * layout that carries the message.
 */
package com.dalvivel.maths.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.dalvivel.maths.App;
import com.dalvivel.maths.databinding.ToastSuccessBinding;

/**
 * 居中显示、使用 toast_success 布局的提示。
 */
public class CustomToast {

    public static void show(String msg) {
        // The application instance is the context, so callers need no Activity.
        Context context = App.getInstance();
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        ToastSuccessBinding binding = ToastSuccessBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText(msg);
        // Once the view is replaced, the text given to makeText is not displayed; tvTitle carries
        // the message instead.
        toast.setView(binding.getRoot());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}

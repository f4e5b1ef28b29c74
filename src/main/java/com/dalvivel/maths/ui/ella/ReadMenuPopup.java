/*
 * Shows a small menu popup near the top-right corner of the window that holds a given view. The
 * constructor inflates the menu layout and configures the window, and show() displays it. The
 * menu's one handled item reports 0 to the caller's callback and then closes the popup.
 */
package com.dalvivel.maths.ui.ella;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalvivel.maths.R;

class ReadMenuPopup {
    private PopupWindow popupWindow;

    ReadMenuPopup(Context context, final Callback<Integer> callback) {
        View contentView = View.inflate(context, R.layout.hb_popup_reader_menu, null);
        contentView.findViewById(R.id.tvPlaySetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before the dismiss, so the caller handles the choice while the
                // popup is still on screen.
                callback.callback(0);
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background drawable set, touches outside the popup dismiss it; a transparent
        // colour keeps that background invisible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // The popup is not focusable, so the window under it keeps receiving key events while the
        // menu is open.
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(true);
    }

    void show(final View belowView) {
        // Posting to the main looper lets show() be called from any thread, because PopupWindow
        // must be shown on the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // belowView only supplies the window token and context; the popup sits 24dp in
                // from the right edge and 56dp down from the top, converted to pixels.
                popupWindow.showAtLocation(belowView, Gravity.TOP | Gravity.RIGHT, ReaderUtils.dip2px(belowView.getContext(), 24), ReaderUtils.dip2px(belowView.getContext(), 56));
            }
        });

    }
}

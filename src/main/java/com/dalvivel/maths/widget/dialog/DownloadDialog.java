package com.dalvivel.maths.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalvivel.maths.R;
import com.dalvivel.maths.util.AccurateCalculation;

public class DownloadDialog {
    private ProgressBar progress_loading;
    private AlertDialog dialog = null;
    private TextView tv_01, tv_03, tv_05;

    public void init(Context context) {
        dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);

        View view = View.inflate(context, R.layout.dialog_download_android_app, null);
        progress_loading = view.findViewById(R.id.progress_loading);
        tv_01 = view.findViewById(R.id.tv_01);
        tv_03 = view.findViewById(R.id.tv_03);
        tv_05 = view.findViewById(R.id.tv_05);

        dialog.setView(view);
    }

    public void setData(long max, long current) {
        progress_loading.setMax((int) max);
        progress_loading.setProgress((int) current);
        String percent = AccurateCalculation.mul(AccurateCalculation.div(String.valueOf(current), String.valueOf(max), 3), "100", 2);
        tv_01.setText(percent);
        tv_03.setText(AccurateCalculation.div(String.valueOf(current), "1000000", 2));
        tv_05.setText(AccurateCalculation.div(String.valueOf(max), "1000000", 2));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

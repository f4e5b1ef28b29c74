/*
 * Counts down on a resend button. RunTimer disables the text view and starts the timer, onTick
 * shows the remaining seconds once per second, and onFinish restores the text and re-enables the
 * view.
 */
package com.dalvivel.maths.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复。
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView textView;

    public CountDownTimerUtils(long millisInFuture, TextView textView) {
        super(millisInFuture, 1000);
        this.textView = textView;
    }

    public void RunTimer() {
        textView.setEnabled(false);
        textView.setClickable(false);
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up, so 59,001 ms shows 60s rather than 59s.
        textView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setEnabled(true);
        textView.setClickable(true);
    }
}

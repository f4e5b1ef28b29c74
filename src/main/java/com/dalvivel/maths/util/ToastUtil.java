/*
 * Shows long or short system toasts through the application context, so callers need no activity.
 */
package com.dalvivel.maths.util;

import android.widget.Toast;

import com.dalvivel.maths.App;

/**
 * 系统样式的 Toast。
 */
public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void shortShow(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}

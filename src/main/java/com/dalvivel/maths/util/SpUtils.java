package com.dalvivel.maths.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.dalvivel.maths.App;

/**
 * App settings kept in SharedPreferences, and the device/channel values sent as request headers.
 */
public class SpUtils {
    private static final String SP_NAME = "app_settings";

    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * true: all features shown, false: the reduced reviewer layout.
     */
    public static void putUserMode(boolean fullMode) {
        putBoolean("USER_MODE", fullMode);
    }

    public static String getChannel() {
        return App.getInstance().getChannel();
    }

    public static String getAndroidInfo() {
        return Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}

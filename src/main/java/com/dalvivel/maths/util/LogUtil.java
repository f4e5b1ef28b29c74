package com.dalvivel.maths.util;

import android.util.Log;

import com.google.gson.Gson;

/**
 * Writes debug and error log lines and serializes objects to JSON with Gson for logging. d logs a
 * null message as the text "null", and e logs the message with extra appended directly.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, String extra) {
        Log.e(tag, msg + extra);
    }

    /**
     * The object as JSON, for logging.
     */
    public static String json(Object object) {
        return new Gson().toJson(object);
    }
}

/*
 * Converts dp values to pixels and wraps Android logging behind a static debug switch.
 */
package com.dalvivel.maths.ui.ella;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

public class ReaderUtils {

    /**
     * Switches off LogD and LogI only; LogE logs regardless.
     */
    private static boolean Debug = true;

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 10.4px
        // becomes 10 and 10.6px becomes 11.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics()) + 0.5f);

    }

    public static void LogD(String TAG, String text) {
        if (Debug) {
            Log.d(TAG, text);
        }
    }

    public static void LogI(String TAG, String text) {
        if (Debug) {
            Log.i(TAG, text);
        }
    }

    public static void LogE(String TAG, String text) {

        Log.e(TAG, text);

    }
}

/*
 * Formats epoch milliseconds as a date-time string in the device's default time zone, with a new
 * formatter per call so concurrent calls never share a SimpleDateFormat.
 */
package com.dalvivel.maths.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化。
 */
public class TimeUtils {

    /**
     * 毫秒时间戳 → "yyyy-MM-dd HH:mm:ss"
     */
    public static String dateLong(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}

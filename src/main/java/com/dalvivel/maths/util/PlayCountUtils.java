/*
 * Formats play counts for display, abbreviating large integers with 万 or 亿 units and adding a 次播放
 * suffix.
 */
package com.dalvivel.maths.util;

/**
 * 播放次数的显示。
 */
public class PlayCountUtils {

    /**
     * 万以上显示“x.x万”，亿以上“x.x亿”；不是整数时原样返回。
     */
    public static String showType(String count) {
        long n;
        try {
            n = Long.parseLong(count.trim());
        } catch (NumberFormatException e) {
            // Text that is not a whole number, such as "1.5万", is returned unchanged.
            return count;
        }
        if (n >= 100000000L) {
            return AccurateCalculation.div(String.valueOf(n), "100000000", 1) + "亿";
        }
        if (n >= 10000L) {
            // Keeps one decimal rounded half up, so 123456 gives "12.3万" and 99999 gives "10.0万".
            return AccurateCalculation.div(String.valueOf(n), "10000", 1) + "万";
        }
        return String.valueOf(n);
    }

    public static String playCountStr(String count) {
        return count + "次播放";
    }
}

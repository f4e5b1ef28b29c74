/*
 * Reads the screen width and converts dp to px, and from these sizes grid cells by splitting the
 * screen width into columns.
 */
package com.dalvivel.maths.util;

import android.content.Context;

/**
 * 屏幕尺寸与单位换算。
 */
public class ScreenSizeUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int Dp2Px(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel, so 10dp at density 2.75 gives
        // 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 网格条目宽高：屏宽减去 paddingDp 后均分为 columns 列，高 = 宽 / ratio。
     *
     * @return {宽, 高}，单位 px
     */
    public static int[] getWH(Context context, int paddingDp, int columns, double ratio) {
        // For example, 1080px wide, 30dp of padding at density 3 and 3 columns give (1080 − 90) /
        // 3 = 330 wide, and ratio 1.5 gives 220 high.
        int width = (getScreenWidth(context) - Dp2Px(context, paddingDp)) / columns;
        return new int[]{width, (int) (width / ratio)};
    }
}

/*
 * Resizes a view group's layout params and blurs bitmaps. rsBlur shrinks the source to a quarter
 * of its size, then runs the box-blur helper twice over one pixel array, first along rows and then
 * along columns, which together approximate a Gaussian blur.
 */
package com.dalvivel.maths.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

/**
 * 界面工具：设置控件宽高、图片模糊。
 */
public class UiUtils {

    public static void setViewGroupWH(ViewGroup view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /**
     * 高斯式模糊（缩小四倍后做横竖两次均值模糊），返回新图。radius 为原图上的模糊半径 px。
     */
    public static Bitmap rsBlur(Context context, Bitmap source, int radius) {
        // Quartering the size cuts the work about sixteenfold; max(1, …) keeps small images from
        // becoming zero-sized, so 3×10 becomes 1×2.
        int w = Math.max(1, source.getWidth() / 4);
        int h = Math.max(1, source.getHeight() / 4);
        // The copy gives a mutable ARGB_8888 bitmap, which setPixels needs.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // The radius is scaled to the reduced image, so 20 becomes 5, and it never drops below 1.
        int r = Math.max(1, radius / 4);
        // Rows pass: h lines of w pixels, with step 1 inside a line and w between lines. The next
        // call swaps these values to walk the columns.
        blur(pixels, w, h, r, 1, w);
        blur(pixels, h, w, r, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * 对 lines 条长 len 的像素线做均值模糊：线内步长 step，线间步长 lineStep。
     */
    private static void blur(int[] px, int len, int lines, int r, int step, int lineStep) {
        int[] out = new int[len];
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the line ends, so n counts only the pixels actually
                // summed, and edge pixels average fewer neighbours.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++, n++) {
                    int c = px[base + k * step];
                    a += c >>> 24;
                    red += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                }
                out[i] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
            // Results are written back only after the whole line is done, so each average uses
            // unblurred pixels from that line.
            for (int i = 0; i < len; i++) {
                px[base + i * step] = out[i];
            }
        }
    }
}

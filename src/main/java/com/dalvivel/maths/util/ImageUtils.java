/*
 * Reads an image from a content uri in two passes: the first decodes only its size, and the second
 * decodes the pixels, subsampled so the long side ends near 400px.
 */
package com.dalvivel.maths.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片读取。
 */
public class ImageUtils {

    /**
     * 读取 uri 指向的图片，按比例缩小到长边约 400px 以内；读不到时返回 null。
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(uri, context, options);
            // Integer division picks the factor. For example, 1600×1200 gives 4 and a 400×300
            // bitmap, while a long side under 800px gives 1, which means full size. The decoder
            // may round factors that are not powers of two downward.
            options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 400);
            options.inJustDecodeBounds = false;
            return decode(uri, context, options);
        } catch (IOException e) {
            return null;
        }
    }

    private static Bitmap decode(Uri uri, Context context, BitmapFactory.Options options) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Each pass opens a fresh stream because the bounds pass consumes the first one; an
            // unreadable uri throws IOException, and the caller then returns null.
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}

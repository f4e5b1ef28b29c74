package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for MNImageBrowser's image engine: the app loads one url into the browser's ImageView and
 * hides progressView once the image is ready.
 */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView, View progressView);
}

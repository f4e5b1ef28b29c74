/*
 * Wraps Glide requests that load an image URL string or a resource id into an ImageView. The
 * loadCircle overloads take a Fragment, Context or Activity and apply a CircleCrop transform. The
 * load overloads apply no transform and cache with DiskCacheStrategy.ALL.
 */
package com.dalvivel.maths.component;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    public static void loadCircle(Fragment fragment, String image, ImageView imageView){
        Glide.with(fragment).load(image).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }
    public static void loadCircle(Context context, String image, ImageView imageView){
        Glide.with(context).load(image).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }
    public static void loadCircle(Activity activity, String image, ImageView imageView){
        Glide.with(activity).load(image).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }
    public static void load(Activity context, String image, ImageView imageView){
        // Skips the request when the activity is already destroyed, because Glide.with throws for
        // a destroyed activity.
        if(!context.isDestroyed()){
            Glide.with(context).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }
    /**
     * The int overload loads a drawable resource id rather than a URL string.
     */
    public static void load(Activity context, int image, ImageView imageView){
        if(!context.isDestroyed()){
            Glide.with(context).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }
    /**
     * Has no destroyed check, unlike the Activity overloads.
     */
    public static void load(Context context, String image, ImageView imageView){
        Glide.with(context).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }
}

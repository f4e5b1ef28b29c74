package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's OrientationUtils: resolveByClick turns the screen between portrait and
 * landscape; the screen type is what it last asked for. There is no sensor listener: the screen never
 * turns with the device.
 */
public class OrientationUtils {

    private final Activity activity;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer videoPlayer) {
        this.activity = activity;
    }

    public void resolveByClick() {
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(screenType);
    }

    public int getScreenType() {
        return screenType;
    }

    /** Without a sensor listener the screen never follows the system rotation. */
    public void setRotateWithSystem(boolean rotateWithSystem) {
    }

    /** No sensor listener to release. */
    public void releaseListener() {
    }
}

/*
 * Full screen here resizes this same view inside its parent, whereas GSYVideoPlayer goes full
 * screen by putting a separate copy of the player on the window's decor view.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.IOException;

/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: a FrameLayout with a SurfaceView, a thumb
 * area, a top bar (back button, title) and a fullscreen button. setUp keeps the address and title;
 * startPlayLogic hands the address to android.media.MediaPlayer. A tap on the player pauses or
 * resumes when touch is on. No gestures, lock or Wi-Fi tip.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    /**
     * There is no buffering state: the player goes straight from preparing to playing, while
     * GSYVideoPlayer also reports a buffering state between them.
     */
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private final FrameLayout thumbContainer;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;
    private VideoAllCallBack videoAllCallBack;
    private String url;
    private String title;
    private int currentState = CURRENT_STATE_NORMAL;
    private int portraitWidth;
    private int portraitHeight;
    private boolean isFull;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(null);
                }
            }
        });
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        topBar.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        topBar.addView(titleTextView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton,
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setIsTouchWiget(true);
    }

    /** cacheWithPlay is not used: this stand-in never caches. Returns whether there is an address to play. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        onVideoReset();
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
        return !TextUtils.isEmpty(url);
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        onVideoReset();
        GSYVideoManager.setPlaying(this);
        currentState = CURRENT_STATE_PREPAREING;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            currentState = CURRENT_STATE_PLAYING;
            thumbContainer.setVisibility(GONE);
            if (videoAllCallBack != null) {
                videoAllCallBack.onPrepared(url, title);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            currentState = CURRENT_STATE_AUTO_COMPLETE;
            thumbContainer.setVisibility(VISIBLE);
            if (videoAllCallBack != null) {
                videoAllCallBack.onAutoComplete(url, title);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            playError();
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            playError();
        }
    }

    private void playError() {
        onVideoReset();
        currentState = CURRENT_STATE_ERROR;
        if (videoAllCallBack != null) {
            videoAllCallBack.onPlayError(url, title);
        }
    }

    /** Stops and frees the video; the address stays for the next startPlayLogic. */
    public void onVideoReset() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentState = CURRENT_STATE_NORMAL;
        thumbContainer.setVisibility(VISIBLE);
    }

    public void onVideoPause() {
        if (mediaPlayer != null && currentState == CURRENT_STATE_PLAYING) {
            mediaPlayer.pause();
            currentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (mediaPlayer != null && currentState == CURRENT_STATE_PAUSE) {
            mediaPlayer.start();
            currentState = CURRENT_STATE_PLAYING;
        }
    }

    public int getCurrentState() {
        return currentState;
    }

    public String getUrl() {
        return url;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** With touch on, a tap on the player pauses or resumes the video. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        // In GSYVideoPlayer this flag turns on swiping to change progress, volume and brightness;
        // here it only sets or clears the tap that pauses or resumes.
        setOnClickListener(isTouchWiget ? v -> {
            if (currentState == CURRENT_STATE_PLAYING) {
                onVideoPause();
            } else {
                onVideoResume();
            }
        } : null);
        setClickable(isTouchWiget);
    }

    /** Fullscreen lock button: not built in this stand-in. */
    public void setNeedLockFull(boolean needLockFull) {
    }

    /** Mobile-network tip: not built in this stand-in, the video starts on any network. */
    public void setNeedShowWifiTip(boolean needShowWifiTip) {
    }

    /** Fullscreen animation: not built in this stand-in, the player changes size at once. */
    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    /** In landscape the player fills its parent (status bar and action bar hidden as asked); portrait restores it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        // orientationUtils is never read here; GSYVideoPlayer uses it when the player leaves full
        // screen.
        boolean land = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (land == isFull || getLayoutParams() == null) {
            return;
        }
        isFull = land;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (land) {
            portraitWidth = lp.width;
            portraitHeight = lp.height;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            lp.width = portraitWidth;
            lp.height = portraitHeight;
        }
        setLayoutParams(lp);
        if (hideStatusBar) {
            if (land) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        if (hideActionBar && activity instanceof AppCompatActivity
                && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            if (land) {
                ((AppCompatActivity) activity).getSupportActionBar().hide();
            } else {
                ((AppCompatActivity) activity).getSupportActionBar().show();
            }
        }
    }
}

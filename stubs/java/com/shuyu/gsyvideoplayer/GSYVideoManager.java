package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Stand-in for GSYVideoPlayer's GSYVideoManager: one video plays at a time; it knows the player playing it. */
public class GSYVideoManager {

    private static StandardGSYVideoPlayer playing;

    /** Called by a player starting a video: the one playing before is stopped. */
    public static void setPlaying(StandardGSYVideoPlayer player) {
        if (playing != null && playing != player) {
            playing.onVideoReset();
        }
        playing = player;
    }

    public static void releaseAllVideos() {
        if (playing != null) {
            playing.onVideoReset();
            playing = null;
        }
    }
}

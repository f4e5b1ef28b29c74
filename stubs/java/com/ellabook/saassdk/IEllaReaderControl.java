package com.ellabook.saassdk;

/** Stand-in for the picture-book reader SDK's reader controls: page turning mode, and pausing the reader while the app shows its own screens. */
public interface IEllaReaderControl {
    boolean isAutoPlay();

    void setAutoPlay(boolean autoPlay);

    void pause();

    void resume();
}

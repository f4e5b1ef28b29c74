package com.ellabook.saassdk;

import android.view.View;

/**
 * Stand-in for the picture-book reader SDK's reader-use interface: what the app decides inside the
 * reader. A trial (not formal) read shows only the first pages; the reader's menu button is handed to
 * the app together with the reader's controls.
 */
public interface IEllaReaderUse {
    boolean isFormalRead();

    void onMenuClick(View menuView, IEllaReaderControl control);
}

package com.dalvivel.maths.ui.ella;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.ellabook.saassdk.IEllaReaderControl;
import com.ellabook.saassdk.IEllaReaderUse;

/**
 * What the app decides inside the picture-book reader: formal or trial reading, and the reader's menu,
 * whose single entry opens the play setting (automatic or manual page turning).
 */
public class EllaReaderUseImpl implements IEllaReaderUse {

    private static final String TAG = "EllaReaderUseImpl";
    private Context mContext;
    private String bookCode;
    private boolean isFormalRead;

    public EllaReaderUseImpl(Context context, String bookCode, boolean isFormalRead) {
        mContext = context;
        this.bookCode = bookCode;
        this.isFormalRead = isFormalRead;
    }

    @Override
    public boolean isFormalRead() {
        return isFormalRead;
    }

    @Override
    public void onMenuClick(View menuView, final IEllaReaderControl control) {
        ReaderUtils.LogD(TAG, "阅读菜单 " + bookCode);
        new ReadMenuPopup(mContext, new Callback<Integer>() {
            @Override
            public void callback(Integer data) {
                if (data == 0) {
                    // The reader stays paused while the play setting is open.
                    control.pause();
                    showPlaySetting(control, new OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            control.resume();
                        }
                    });
                }
            }
        }).show(menuView);
    }

    /**
     * 播放设置: choosing an entry sets the page turning mode and closes the dialog; any close calls
     * the listener.
     */
    private void showPlaySetting(final IEllaReaderControl control, final OnDismissListener listener) {
        String[] items = {"自动翻页", "手动翻页"};
        new AlertDialog.Builder(mContext)
                .setTitle("播放设置")
                .setSingleChoiceItems(items, control.isAutoPlay() ? 0 : 1, (dialog, which) -> {
                    control.setAutoPlay(which == 0);
                    dialog.dismiss();
                })
                .setOnDismissListener(dialog -> listener.onDismiss())
                .show();
    }
}

/*
 * Builds its layout in code and drives it through turnTo, which the constructor, the previous and
 * next buttons and the auto-play task call. turnTo cancels any queued turn, clamps the index into
 * the readable pages, and redraws the text and counter. It then queues a new turn only while auto
 * play is on, the reader is not paused, and the page is not the last. Going past a trial's limit
 * shows an end notice and keeps the page.
 */
package com.ellabook.saassdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for the picture-book reader SDK's reader screen: a full-screen Dialog showing the book code,
 * one page at a time with its number, previous / next, the app's menu button and close. A trial read
 * stops after TRIAL_PAGES. Auto play turns a page every AUTO_PLAY_MS until the last page.
 */
class ReaderDialog extends Dialog implements IEllaReaderControl {

    private static final int TRIAL_PAGES = 2;
    private static final long AUTO_PLAY_MS = 3000;
    private final List<String> pages;
    private final int pageCount;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoPlayTask = () -> turnTo(ReaderDialog.this.page + 1);
    private final TextView tvPage;
    private final TextView tvNumber;
    private int page;
    private boolean autoPlay;
    private boolean paused;

    ReaderDialog(Activity activity, String bookCode, List<String> pages, IEllaReaderUse readerUse) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.pages = pages;
        pageCount = readerUse.isFormalRead() ? pages.size() : Math.min(TRIAL_PAGES, pages.size());
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout topBar = new LinearLayout(activity);
        TextView tvClose = text(activity, "×");
        TextView tvTitle = text(activity, bookCode);
        TextView tvMenu = text(activity, "···");
        topBar.addView(tvClose);
        topBar.addView(tvTitle, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(tvMenu);
        tvPage = text(activity, "");
        tvNumber = text(activity, "");
        LinearLayout bottomBar = new LinearLayout(activity);
        TextView tvPrevious = text(activity, "上一页");
        TextView tvNext = text(activity, "下一页");
        bottomBar.addView(tvPrevious);
        bottomBar.addView(tvNumber, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bottomBar.addView(tvNext);
        root.addView(topBar);
        root.addView(tvPage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bottomBar);
        setContentView(root);
        tvClose.setOnClickListener(v -> dismiss());
        tvMenu.setOnClickListener(v -> readerUse.onMenuClick(v, this));
        tvPrevious.setOnClickListener(v -> turnTo(page - 1));
        tvNext.setOnClickListener(v -> turnTo(page + 1));
        setOnDismissListener(d -> handler.removeCallbacks(autoPlayTask));
        turnTo(0);
    }

    private static TextView text(Activity activity, String text) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(24, 24, 24, 24);
        return tv;
    }

    private void turnTo(int index) {
        handler.removeCallbacks(autoPlayTask);
        if (index >= pageCount && pageCount < pages.size()) {
            tvPage.setText("试读结束");
            return;
        }
        page = Math.max(0, Math.min(index, pageCount - 1));
        tvPage.setText(pageCount > 0 ? pages.get(page) : "");
        tvNumber.setText((page + 1) + "/" + pageCount);
        scheduleAutoPlay();
    }

    private void scheduleAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
        if (autoPlay && !paused && page < pageCount - 1) {
            handler.postDelayed(autoPlayTask, AUTO_PLAY_MS);
        }
    }

    @Override
    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        scheduleAutoPlay();
    }

    @Override
    public void pause() {
        paused = true;
        scheduleAutoPlay();
    }

    @Override
    public void resume() {
        paused = false;
        scheduleAutoPlay();
    }
}

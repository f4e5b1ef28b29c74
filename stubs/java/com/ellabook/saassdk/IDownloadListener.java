package com.ellabook.saassdk;

/** Stand-in for the picture-book reader SDK's IDownloadListener: download events of one book, on the main thread (progress 0..100). */
public interface IDownloadListener {
    void onStart(String bookCode);

    void onFinish(String bookCode);

    void onProgress(String bookCode, float progress);

    void onError(String bookCode, int code, String detail);
}

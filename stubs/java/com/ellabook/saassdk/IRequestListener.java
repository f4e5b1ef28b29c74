package com.ellabook.saassdk;

/** Stand-in for the picture-book reader SDK's IRequestListener: answer to EllaReaderApi.requestOrder, on a worker thread. */
public interface IRequestListener {
    void onSuccess(String data);

    void onError(String errorMessage, String techMessage, String code);
}

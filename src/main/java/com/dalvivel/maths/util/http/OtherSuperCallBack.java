/*
 * Turns an xUtils string callback into typed results. The raw body is parsed with Gson into
 * OtherBaseResponse using the caller's full generic type. The outcome then goes to
 * onRequestSuccess or onRequestError, which subclasses override, and network errors also reach
 * onRequestError. After either path xUtils calls onFinished, which casts the stored context to
 * SimpleActivity to close its loading dialog.
 */
package com.dalvivel.maths.util.http;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.util.LogUtil;

import java.lang.reflect.Type;

import org.xutils.common.Callback;

/**
 * 外部计算/换算接口的回调：按 OtherBaseResponse 解析明文 JSON，code 为 200 时回调 result，
 * 否则回调 code 和 msg；网络错误回调 code -1。
 */
public class OtherSuperCallBack<T> implements Callback.CommonCallback<String> {

    private Context context;
    private Type jsonType;

    /**
     * typeToken 要描述整个 OtherBaseResponse<T>。
     */
    public OtherSuperCallBack(Context context, TypeToken<?> typeToken) {
        this.context = context;
        // Keeping a Type rather than a Class preserves T, so Gson builds result as T instead of a
        // generic map.
        jsonType = typeToken.getType();
    }

    @Override
    public void onSuccess(String result) {
        OtherBaseResponse<T> response = new Gson().fromJson(result, jsonType);
        // Only code 200 counts as success. Any other code, for example 500, passes the server's
        // code and msg on and drops result.
        if (response.getCode() == 200) {
            onRequestSuccess(response.getResult());
        } else {
            onRequestError(response.getCode(), response.getMsg());
        }
    }

    public void onRequestSuccess(T data) {}

    public void onRequestError(int code, String msg) {}

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        LogUtil.e("LogUtil", ex.getMessage(), "");
        // -1 keeps network failures apart from server codes. When the exception has no message, a
        // fixed fallback text is sent instead of null.
        onRequestError(-1, ex.getMessage() == null ? "网络请求失败" : ex.getMessage());
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {}

    /**
     * context 须是 SimpleActivity：请求结束时关闭它的加载框。
     */
    @Override
    public void onFinished() {
        ((SimpleActivity) context).dismissLoading();
    }
}

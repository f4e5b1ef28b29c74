/*
 * Base for request callbacks: subclasses must supply onSuccess, and onFail ignores errors unless
 * it is overridden.
 */
package com.dalvivel.maths.util.http;

/**
 * 请求结果回调：成功必须处理，失败可选。
 */
public abstract class OnCallBack<T> {

    public abstract void onSuccess(T data);

    public void onFail(int code, String msg) {
    }
}

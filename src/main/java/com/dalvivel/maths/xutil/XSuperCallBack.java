/*
 * An xUtils string callback that decrypts an AES-encrypted JSON reply and parses it into
 * BaseResponse<T> using the caller's TypeToken type. It then routes the result by code to hooks
 * that subclasses override. Code 200 calls both onRequestSuccess overloads in turn. Code 10003
 * clears stored user info, exits the app and opens the login screen. Any other code goes to
 * onRequestError with the server's message. Network failures are only logged, plus a toast for a
 * timeout.
 */
package com.dalvivel.maths.xutil;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvivel.maths.App;
import com.dalvivel.maths.base.SimpleActivity;
import com.dalvivel.maths.http.AESTools;
import com.dalvivel.maths.http.response.BaseResponse;
import com.dalvivel.maths.ui.login.LoginMainActivity;
import com.dalvivel.maths.util.LogUtil;
import com.dalvivel.maths.util.TokenUtil;
import com.dalvivel.maths.widget.CustomToast;

import java.lang.reflect.Type;

import org.xutils.common.Callback;

public class XSuperCallBack<T> implements Callback.CommonCallback<String> {

    private Context context;
    private Type jsonType;

    /**
     * onSuccess parses the whole body with this type, so the token should describe the full
     * response type, e.g. new TypeToken<BaseResponse<Foo>>(){}.
     */
    public XSuperCallBack(Context context, TypeToken<?> typeToken) {
        this.context = context;
        jsonType = typeToken.getType();

    }

    @Override
    public void onSuccess(String result) {
        String newResult = AESTools.decryptByAES(result);
        Gson gson = new Gson();
        BaseResponse<T> response = gson.fromJson(newResult, jsonType);
        if (response.getCode() == 200) {
            onRequestSuccess(response.getData());
            onRequestSuccess(response.getCity(), response.getData());

        } else if (response.getCode() == 10003) {
            // 清除用户信息并返回登录页
            TokenUtil.removeUserInfo();
            App.getInstance().exitApp();
            context.startActivity(new Intent(context, LoginMainActivity.class));
        } else {
            onRequestError(response.getMessage());
        }
    }

    /**
     * These are empty defaults that subclasses may override.
     */
    public void onRequestError(String message) {}
    public void onRequestSuccess(T data){}
    public void onRequestSuccess(String city, T data){}

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // The toast appears only when the exception message is exactly "timeout". Every error is
        // logged.
        if ("timeout".equals(ex.getMessage())){
            CustomToast.show("请求超时");
        }
        LogUtil.e("LogUtil", ex.getMessage(), "");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {}

    /**
     * The context must be a SimpleActivity, or this cast throws.
     */
    @Override
    public void onFinished() {
        ((SimpleActivity) context).dismissLoadingDelay();
    }
}

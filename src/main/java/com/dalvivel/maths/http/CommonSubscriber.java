/*
 * Base for presenter subscribers: subclasses supply onNext, and failures are handled here in one
 * place. A server code of 10003 wipes the stored user, calls exitApp and opens the login screen.
 * Every other error becomes a message on the view, when a view was given.
 */
package com.dalvivel.maths.http;

import android.content.Intent;
import android.text.TextUtils;

import com.dalvivel.maths.App;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.ui.login.LoginMainActivity;
import com.dalvivel.maths.util.LogUtil;
import com.dalvivel.maths.util.TokenUtil;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Subscriber for presenter requests: errors go to the view as a message; code 10003 clears the
 * user and returns to the login screen, as XSuperCallBack does.
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private BaseView mView;

    protected CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("LogUtil", String.valueOf(e), "");
        if (e instanceof RxUtil.ApiException && ((RxUtil.ApiException) e).getCode() == 10003) {
            TokenUtil.removeUserInfo();
            App.getInstance().exitApp();
            Intent intent = new Intent(App.getInstance(), LoginMainActivity.class);
            // The intent is started from the application context rather than an Activity, so the
            // new-task flag is required.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getInstance().startActivity(intent);
        } else if (mView != null) {
            // An ApiException shows its own message; other errors, or an ApiException with an
            // empty message, get the fixed network-failure text.
            String message = e instanceof RxUtil.ApiException ? e.getMessage() : null;
            mView.showErrorMsg(TextUtils.isEmpty(message) ? "网络连接失败，请稍后重试" : message);
        }
    }

    @Override
    public void onComplete() {
    }
}

/*
 * Centered logout confirmation whose two buttons forward to an optional OnCallBackListener and
 * then dismiss; when the public listener is null, either button only closes the popup.
 */
package com.dalvivel.maths.widget.popup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.dalvivel.maths.R;

/**
 * 退出登录
 */
public class PopupLogout extends CenterPopupView {

    public OnCallBackListener listener;

    public interface OnCallBackListener {
        void confirm();
        void cancel();
    }

    public PopupLogout(Context context, OnCallBackListener listener) {
        super(context);
        this.listener = listener;

    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // The callback runs before dismiss, so it executes while the popup is still showing.
            if (listener != null){
                listener.confirm();
            }
            dismiss();
        });

        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            if (listener != null){
                listener.cancel();
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_logout;
    }
}

/*
 * Centred confirmation popup built from widget_popup_zhu_xia; the cancel button just closes it.
 */
package com.dalvivel.maths.widget.popup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.dalvivel.maths.R;
import com.dalvivel.maths.util.SystemUtil;

/**
 * 注销账号：说明注销后果，注销由客服办理；“联系客服”复制客服微信号并打开微信。
 */
public class PopupZhuXia extends CenterPopupView {

    public PopupZhuXia(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        // Confirm copies the fixed id to the clipboard first, then calls SystemUtil.getWechatApi,
        // then closes the popup.
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            SystemUtil.copyToClipBoard(getContext(), "demo-service");
            SystemUtil.getWechatApi(getContext());
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.widget_popup_zhu_xia;
    }
}

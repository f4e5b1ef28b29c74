/*
 * Centered support popup that shows a fixed contact handle. Its copy button puts that handle on
 * the clipboard and then calls SystemUtil.getWechatApi with the same context.
 */
package com.dalvivel.maths.widget.popup;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dalvivel.maths.R;
import com.dalvivel.maths.util.SystemUtil;

/**
 * 客服弹窗
 *
 */
public class PopupServer extends CenterPopupView {

    private Context mContext;
    private TextView tvCopyWx;
    private TextView tv_wx_value;

    public PopupServer(Context context) {
        super(context);
        mContext = context;

    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvCopyWx = findViewById(R.id.tv_copy_wx);
        tv_wx_value = findViewById(R.id.tv_wx_value);

        tv_wx_value.setText("客服微信:demo-service");
        tvCopyWx.setOnClickListener(view -> {
            // The copied text is the handle alone, without the label prefix shown in the text
            // view.
            SystemUtil.copyToClipBoard(mContext, "demo-service");
            SystemUtil.getWechatApi(mContext);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_server;
    }

}

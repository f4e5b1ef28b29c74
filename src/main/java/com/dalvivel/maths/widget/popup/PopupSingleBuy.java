/*
 * Bottom purchase popup that shows a price, lets the user pick one of two payment methods and
 * reports the pick through OnCallBackListener.onPay. The payType field holds the chosen method as
 * a string. onCreate resets it to alipay_app with the matching row selected. Each row's click
 * handler updates payType and both rows' selected states together, so exactly one row is marked at
 * a time.
 */
package com.dalvivel.maths.widget.popup;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dalvivel.maths.R;
import com.dalvivel.maths.util.VipUtils;

public class PopupSingleBuy extends BottomPopupView {
    private TextView tv_price;
    private TextView tv_close;
    private LinearLayout ll_pay_ali;
    private LinearLayout ll_pay_wx;
    private TextView tv_pay;
    private TextView tv_hint;
    private String price;

    private OnCallBackListener listener;

    private String payType = "alipay_app";

    public PopupSingleBuy (Context context, String price, OnCallBackListener listener) {
        super(context);
        this.price = price;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_price = findViewById(R.id.tv_price);
        tv_close = findViewById(R.id.tv_close);
        ll_pay_ali = findViewById(R.id.ll_pay_ali);
        ll_pay_wx = findViewById(R.id.ll_pay_wx);
        tv_pay = findViewById(R.id.tv_pay);
        tv_hint = findViewById(R.id.tv_hint);

        // Super VIP users see an empty hint line; everyone else is told that this content must be
        // bought separately.
        if (VipUtils.isSuperVip()){
            tv_hint.setText("");
        }else {
            tv_hint.setText("绘本内容为SVIP会员畅享内容，您需要单独购买");
        }
        tv_price.setText(price);
        payType = "alipay_app";
        ll_pay_ali.setSelected(true);
        ll_pay_wx.setSelected(false);
        tv_close.setOnClickListener(v->{
            dismiss();
        });

        ll_pay_ali.setOnClickListener(v->{
            payType = "alipay_app";
            ll_pay_ali.setSelected(true);
            ll_pay_wx.setSelected(false);
        });

        ll_pay_wx.setOnClickListener(v->{
            payType = "weixin_app";
            ll_pay_ali.setSelected(false);
            ll_pay_wx.setSelected(true);
        });

        // Pay passes the current payType and dismisses even when no listener was supplied.
        tv_pay.setOnClickListener(v->{
            if(listener != null){
                listener.onPay(payType);
            }
            dismiss();
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_single_buy;
    }

    public interface OnCallBackListener {
        void onPay(String payType);
    }
}

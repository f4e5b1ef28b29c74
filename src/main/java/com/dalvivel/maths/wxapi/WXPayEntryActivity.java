/*
 * Sends WeChat pay requests and turns WeChat's pay results into WxPayEvent posts on the default
 * EventBus. The static pay method builds a PayReq from the server's JSON, sets its appId to
 * APP_ID, registers the app and sends the request. WeChat later opens this activity; onCreate or
 * onNewIntent passes the intent to handleIntent, which calls back onResp. Only pay-type responses
 * are acted on, and each of them finishes the activity.
 */
package com.dalvivel.maths.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvivel.maths.ui.event.WxPayEvent;
import com.dalvivel.maths.util.LogUtil;
import com.dalvivel.maths.widget.CustomToast;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付返回
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /** The app id registered with WeChat; the pay requests are sent with it. */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    /**
     * Hands the server's pay request to WeChat; this activity posts its response as a WxPayEvent.
     * Returns whether the request was sent.
     */
    public static boolean pay(Context context, String payInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        if (!api.isWXAppInstalled()) {
            CustomToast.show("您还没有安装微信");
            return false;
        }
        // The JSON field names in payInfo must match PayReq's fields for Gson to fill them. appId
        // is then overwritten with APP_ID whatever the JSON held.
        PayReq req = new Gson().fromJson(payInfo, PayReq.class);
        req.appId = APP_ID;
        api.registerApp(APP_ID);
        return api.sendReq(req);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.handleIntent(getIntent(), this);

        boolean isinstall = api.isWXAppInstalled();
        if (!isinstall) {
            CustomToast.show("您还没有安装微信");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                // 0 posts a success event, while -1 (error) and -2 (cancelled) both post a failure
                // event, so subscribers cannot tell those two apart. Any other code posts nothing
                // but still finishes.
                case 0:
                    LogUtil.d("WXPAY", "onResp: resp.errCode = 0   支付成功");
                    EventBus.getDefault().post(new WxPayEvent(true));
                    break;
                case -1:
                    LogUtil.d("WXPAY", "onResp: resp.errCode = -1  支付错误");
                    EventBus.getDefault().post(new WxPayEvent(false));
                    break;
                case -2:
                    LogUtil.d("WXPAY", "onResp: resp.errCode = -2  用户取消");
                    EventBus.getDefault().post(new WxPayEvent(false));
                    break;
                default:

                    break;
            }
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

}

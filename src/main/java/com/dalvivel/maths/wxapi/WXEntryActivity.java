package com.dalvivel.maths.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvivel.maths.R;
import com.dalvivel.maths.util.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Entry point for responses returned from the WeChat app. It finishes itself once a response
 * arrives, except for a successful response that is not a share.
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI wxapi;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent() calls see this delivery rather than
        // the launch intent.
        setIntent(intent);
        wxapi.handleIntent(intent,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        wxapi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");
        wxapi.handleIntent(getIntent(),this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Any failed response closes the screen, and a failed share also logs the error code.
        if(baseResp.errCode != BaseResp.ErrCode.ERR_OK ) {
            if(baseResp.getType()!=ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                finish();
            }else {
                LogUtil.d("WXEntryActivity",">>>errCode = "+baseResp.errCode);
                finish();
            }
        }else if(baseResp.getType()==ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            finish();
        }
    }
}

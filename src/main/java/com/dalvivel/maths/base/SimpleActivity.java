/*
 * Base activity that builds a loading popup, keeps itself in the App activity stack from onCreate
 * to onDestroy, reports resume and pause to Umeng analytics, and offers status bar, grid divider
 * and request helpers. onCreate builds the popup before calling onViewCreated and then
 * initEventAndData, so subclasses may show loading from either hook. setParams signs each xUtils
 * request with time-based headers and sends the parameters as AES-encrypted JSON next to a plain
 * userkey.
 */
package com.dalvivel.maths.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.dalvivel.maths.App;
import com.dalvivel.maths.R;
import com.dalvivel.maths.http.AESTools;
import com.dalvivel.maths.util.AppMD5Util;
import com.dalvivel.maths.util.SpUtils;
import com.dalvivel.maths.util.TimeUtils;
import com.dalvivel.maths.util.TokenUtil;
import com.dalvivel.maths.widget.GridItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;

public abstract class SimpleActivity extends AppCompatActivity {

    /**
     * Both point at this activity once onCreate has run and are null before.
     */
    protected Activity activity;
    protected Context context;
    //请求日志埋点
    public StringBuilder requestLog = null;
    /**
     * Built so that touching outside does not close it; it closes on the back key or through
     * dismissLoading and dismissLoadingDelay.
     */
    public LoadingPopupView loading = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity = this;
        context = this;

        //进度条
        loading = new XPopup.Builder(this)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asLoading("加载中..");

        onViewCreated();
        //将每个Activity加入栈
        App.getInstance().addActivity(this);

        initEventAndData();

    }
    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }



    protected void onViewCreated() {
    }

    protected abstract void initEventAndData();

    /**
     * 沉浸式状态栏
     */
    public void initBarWithView(View view) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0f)
                .statusBarView(view)
                .init();
    }

    /**
     * 沉浸式状态栏
     */
    public void initBarWithImage() {
        // With a navigation bar only the dark status bar font is set; without one the bars become
        // transparent and the layout goes full screen.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .transparentBar()
                    .fullScreen(true)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    /**
     * 沉浸式状态栏
     */
    public void initBarWithNoImage() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.CFFFFFF)
                .keyboardEnable(false)
                .init();
    }

    /**
     * 沉浸式状态栏
     */
    public void initBarWithColor(int color) {
        // Same settings as initBarWithNoImage but with light status bar text; color goes to
        // statusBarColor, so it is a color resource id.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false, 0.2f)
                .statusBarColor(color)
                .keyboardEnable(false)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the addActivity call in onCreate, so App keeps only activities not yet
        // destroyed.
        App.getInstance().removeActivity(this);
    }

    public void showLoading() {
          loading.show();
          // Each call sets the title again, so a text passed to showLoading(String) does not carry
          // over to the next plain showLoading().
          loading.setTitle("加载中..");
    }

    public void showLoading(String text) {
          loading.show();
          loading.setTitle(text);
    }

    public void dismissLoading() {
        if (loading != null && loading.isShow()) {
              loading.dismiss();
        }
    }

    /**
     * Same check as dismissLoading, but the popup closes after 300 ms instead of at once.
     */
    public void dismissLoadingDelay() {
        if (loading != null && loading.isShow()) {
              loading.delayDismiss(300);
        }
    }


    /**
     * GridItemDecoration
     *
     * @param horizontalSpan 水平的间距
     * @param verticalSpan   垂直方向的间距
     * @param color          分割线颜色
     * @param showLastLine   是否显示最后一条线
     * @return GridItemDecoration
     */
    public GridItemDecoration getGridItemDecoration(int horizontalSpan,
                                                           int verticalSpan, int color, boolean showLastLine) {
        // color goes to setColorResource, so it is a color resource id, not an ARGB value.
        return new GridItemDecoration.Builder(activity)
                .setHorizontalSpan(horizontalSpan)
                .setVerticalSpan(verticalSpan)
                .setColorResource(color)
                .setShowLastLine(showLastLine)
                .build();
    }

    /**
     * keys and values are parallel arrays: keys[i] maps to values[i]. A shorter values array throws
     * ArrayIndexOutOfBoundsException, and extra values are ignored.
     */
    public void setParams(RequestParams requestParams, String[] keys, String[] values) {
        requestParams.setCacheMaxAge(0);
        // One time string feeds both C-TOKEN and C-TIME, so the MD5 token always matches the time
        // sent beside it.
        String dateLong = TimeUtils.dateLong(System.currentTimeMillis());
        String salt = "YOUR_API_TOKEN_SALT";
        requestParams.addHeader("C-TOKEN", AppMD5Util.MD5(salt + dateLong));
        requestParams.addHeader("C-TIME", dateLong);
        requestParams.addHeader("C-IMEI", "");
        requestParams.addHeader("C-PHONE-VERSION", SpUtils.getAndroidInfo());
        requestParams.addHeader("C-PID", "1");
        requestParams.addHeader("C-CHANNEL", SpUtils.getChannel());
        requestParams.addHeader("C-PACKNAME", "maths");
        String token = TokenUtil.getToken();
        // The token is sent twice: as this plain body parameter and inside the encrypted data
        // JSON; a keys entry named userkey changes only the encrypted copy.
        requestParams.addBodyParameter("userkey", token);
        Map<String, String> params = new HashMap<>();
        params.put("userkey", token);
        for (int i = 0; i < keys.length; i++) {
            // Keys go into a HashMap, so a key of "userkey" overwrites the token and a duplicate
            // key keeps its last value. Example: keys {"id"}, values {"5"} encrypts JSON holding
            // userkey and id "5", in no fixed key order.
            params.put(keys[i], values[i]);
        }
        String data = new Gson().toJson(params);
        String encryptedData = AESTools.encryptionByAES(data);
        requestParams.addBodyParameter("data", encryptedData);
    }


}

/*
 * Base for activities. onCreate builds one loading popup, runs the onViewCreated hook, registers
 * the activity with App and then calls the subclass's initEventAndData; onDestroy removes the
 * activity from App again. onResume and onPause report each page to Umeng analytics. The other
 * helpers style the status bar through ImmersionBar, show and hide the popup, build grid dividers,
 * and add headers and body fields to xUtils requests. SimpleFragment2 reaches all of these by
 * casting its host activity to this class.
 */
package com.dalvivel.maths.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.dalvivel.maths.App;
import com.dalvivel.maths.R;
import com.dalvivel.maths.util.AppMD5Util;
import com.dalvivel.maths.util.SpUtils;
import com.dalvivel.maths.util.TimeUtils;
import com.dalvivel.maths.util.TokenUtil;
import com.dalvivel.maths.widget.GridItemDecoration;
import com.umeng.analytics.MobclickAgent;

import org.xutils.http.RequestParams;

public abstract class SimpleActivity2 extends AppCompatActivity {
    /**
     * Both fields point at this instance but are set only in onCreate, so they are null before it
     * runs.
     */
    protected Activity activity;
    protected Context context;
    public StringBuilder requestLog = null;
    public LoadingPopupView loading = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        // The popup is built before either hook runs, so onViewCreated and initEventAndData can
        // already call showLoading. Touching outside does not close it, but the back key does.
        loading = new XPopup.Builder(this)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asLoading("加载中..");

        onViewCreated();
        App.getInstance().addActivity(this);
        initEventAndData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng matches each onResume with the following onPause to measure the time spent on this
        // page.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * view与数据绑定
     */
    protected void onViewCreated() {
    }

    /**
     * with view
     */

    public void initBarWithView(View view){
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0f)
                .statusBarView(view)
                .init();
    }

    /**
     * with image
     */
    public void initBarWithImage(){
        // With a navigation bar, only the status-bar font is darkened. Without one, the bars are
        // made transparent and the layout goes full screen.
        if (ImmersionBar.hasNavigationBar(this)){
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }else {
            ImmersionBar.with(this)
                    .transparentBar()
                    .fullScreen(true)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    /**
     * with white status bar
     */
    public  void initBarWithNoImage(){
        // fitsSystemWindows keeps the content below the status bar, which is painted with
        // R.color.CFFFFFF under dark text.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.CFFFFFF)
                .keyboardEnable(false)
                .init();
    }

    /**
     * with color
     */
    public void initBarWithColor(int color){
        // color goes to statusBarColor in the same way R.color.CFFFFFF does above, so callers pass
        // a color resource id; the font stays light here.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false, 0.2f)
                .statusBarColor(color)
                .keyboardEnable(false)
                .init();
    }
    /**
     * 数据与view绑定
     */
    protected abstract void initEventAndData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getInstance().removeActivity(this);
    }

    /**
     * The popup is shown first and then titled, so text left by the message overload is reset to
     * the default.
     */
    public void showLoading(){
        loading. show();
        loading.setTitle("加载中..");
    }

    public void showLoading(String msg){
        loading. show();
        loading.setTitle(msg);
    }

    /**
     * Does nothing if the popup was never built or is already hidden. dismissLoadingDelay makes
     * the same check but closes the popup after 200 ms.
     */
    public void dismissLoading(){
        if (loading!=null && loading.isShow()){
            loading.dismiss();
        }
    }

    public void dismissLoadingDelay(){
        if (loading!=null && loading.isShow()){
            loading.delayDismiss(200);
        }
    }

    /**
     * color goes to setColorResource, so it is a resource id; showSpace is forwarded to
     * setShowLastLine.
     */
    public GridItemDecoration getGridItemDecoration(int hSpan, int vSpan, int color, boolean showSpace){
        return new GridItemDecoration.Builder(this)
                .setHorizontalSpan(hSpan)
                .setVerticalSpan(vSpan)
                .setColorResource(color)
                .setShowLastLine(showSpace)
                .build();
    }

    /**
     * Keys and values are paired by index, and the loop is bounded by keyArray, so valueArray must
     * be at least as long. For example, keys {"a","b"} with values {"1"} add a=1 and then throw
     * ArrayIndexOutOfBoundsException, after all headers are already set.
     */
    public void setParams(RequestParams params,String[] keyArray,String[] valueArray){
        params.setCacheMaxAge(0);
        String time = TimeUtils.dateLong(System.currentTimeMillis());
        // C-TOKEN is the MD5 of a fixed prefix joined with the same time string sent in C-TIME, so
        // both headers must come from one time value.
        params.addHeader("C-TOKEN",AppMD5Util.MD5("YOUR_TOKEN_SALT" + time));
        params.addHeader("C-TIME",time);
        params.addHeader("C-IMEI","");
        params.addHeader("C-PHONE-VERSION",SpUtils.getAndroidInfo());
        params.addHeader("C-PID", "1");
        params.addHeader("C-CHANNEL",SpUtils.getChannel());
        params.addHeader("C-PACKNAME","maths");
        // userkey is added from TokenUtil before any of the caller's pairs.
        params.addBodyParameter("userkey",TokenUtil.getToken());
        for (int i=0;i<keyArray.length;i++){
            params.addBodyParameter(keyArray[i],valueArray[i]);
        }
    }
}

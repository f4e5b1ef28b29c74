/*
 * Base for fragments. It tracks the first time the fragment becomes visible and each later
 * visibility change, driven by both onViewCreated and setUserVisibleHint, and forwards status-bar,
 * loading, divider and request helpers to the host SimpleActivity2. initVariable resets the
 * tracking state in onCreate and onDestroy. A non-null rootView means a view exists, and
 * isFirstVisible makes onFragmentFirstVisible fire at most once between resets.
 */
package com.dalvivel.maths.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalvivel.maths.widget.GridItemDecoration;

import org.xutils.http.RequestParams;

public abstract class SimpleFragment2 extends Fragment {
    private static final int MIN_DELAY_TIME = 400;  // 两次点击间隔不能少于400ms
    /**
     * Starts at 0, so the first isFastClick call returns false.
     */
    private long lastClickTime;
    protected Activity mActivity;
    protected Context mContext;
    private View rootView;
    private boolean isFirstVisible;
    private boolean isFragmentVisible;
    private boolean isReuseView;
    /**
     * 是否进行过初始化加载
     * */
    protected boolean isInited = false;
    private long TOUCH_TIME = 0;
    private static final long WAIT_TIME = 2*1000l;

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        mActivity = (Activity) context;
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariable();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only the first view after a reset is stored. rootView is not cleared in onDestroyView,
        // so a later view in the same instance skips these callbacks but still runs
        // initEventAndData.
        if (rootView == null) {
            rootView = view;
            // If the hint is already true when the view appears, this replays the events that
            // setUserVisibleHint skipped while rootView was null.
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    onFragmentFirstVisible();
                    isFirstVisible = false;
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        // With reuse on, the default from initVariable, super gets the stored first view rather
        // than the current one.
        super.onViewCreated(isReuseView ? rootView : view, savedInstanceState);
        this.initEventAndData();
    }

    protected abstract void initEventAndData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the tracking fields to their state before onCreate, with rootView cleared and
        // first-visible pending again.
        initVariable();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //setUserVisibleHint()有可能在fragment的生命周期外被调用
        if (rootView == null) {
            return;
        }
        // Example: the hint is set false before the view exists and nothing fires; the view is
        // created and still nothing fires; the hint becomes true and first-visible fires, then
        // change(true); false then fires change(false); true again fires only change(true).
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
        }

        // Every true hint fires change(true), even when the fragment is already visible. A false
        // hint fires change(false) only after a visible state.
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    protected void onFragmentFirstVisible(){}

    private void initVariable() {
        isFirstVisible = true;
        isFragmentVisible = false;
        rootView = null;
        isReuseView = true;
    }

    /**
     * 设置是否使用 view 的复用，默认开启
     */
    protected void reuseView(boolean isReuse) {
        // Takes effect at the next onViewCreated; initVariable sets it back to true.
        isReuseView = isReuse;
    }

    /**
     * fragment 可见状态变化时回调，在 view 创建完成之后、onFragmentFirstVisible() 之后调用
     *
     * @param isVisibleToUser 是否可见状态
     */
    protected void onFragmentVisibleChange(boolean isVisibleToUser) {
    }

    /**
     * 是否可见状态
     */
    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    /**
     * with view
     */

    public void initBarWithView(View view){
        ((SimpleActivity2) requireActivity()).initBarWithView(view);
    }

    /**
     * with image
     */
    public void initBarWithImage(){
        ((SimpleActivity2) requireActivity()).initBarWithImage();
    }

    /**
     * with white status bar
     */
    public  void initBarWithNoImage(){
        ((SimpleActivity2) requireActivity()).initBarWithNoImage();
    }

    /**
     * with color
     */
    public void initBarWithColor(int color){
        ((SimpleActivity2) requireActivity()).initBarWithColor(color);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each call updates lastClickTime. Example: clicks at 1000, 1300 and 1800 ms return false,
     * true (300 < 400) and false (500).
     */
    protected boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastDoubleClick = (currentTime - lastClickTime) < MIN_DELAY_TIME;
        lastClickTime = currentTime;
        return isFastDoubleClick;
    }

    /**
     * All delegating helpers call requireActivity, which throws IllegalStateException when the
     * fragment is detached. The cast throws ClassCastException unless the host extends
     * SimpleActivity2.
     */
    public GridItemDecoration getGridItemDecoration(int hSpan, int vSpan, int color, boolean showSpace){
        return ((SimpleActivity2) requireActivity()).getGridItemDecoration(hSpan,vSpan,color,showSpace);
    }

    /**
     * Uses the host's single popup, so all fragments in one activity share the same loading view
     * and title.
     */
    public void showLoading(){
        ((SimpleActivity2) requireActivity()).showLoading();
    }

    public void showLoading(String msg){
        ((SimpleActivity2) requireActivity()).showLoading(msg);
    }

    public void dismissLoading(){
        ((SimpleActivity2) requireActivity()).dismissLoading();
    }

    public void dismissLoadingDelay(){
        ((SimpleActivity2) requireActivity()).dismissLoadingDelay();
    }

    public void setParams(RequestParams params, String[] keyArray, String[] valueArray){
        ((SimpleActivity2) requireActivity()).setParams(params,keyArray,valueArray);
    }
}

/*
 * Tracks when the fragment is shown to the user, calling onFragmentFirstVisible once and
 * onFragmentVisibleChange on each change, from both onViewCreated and setUserVisibleHint. Hints
 * that arrive before the view is stored are only recorded by the superclass, and onViewCreated
 * then reads getUserVisibleHint itself. initVariable resets the flags in onCreate and onDestroy,
 * so a destroyed and re-created fragment reports its first visibility again. isFastClick is a
 * separate click throttle.
 */
package com.dalvivel.maths.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalvivel.maths.widget.GridItemDecoration;

import org.xutils.http.RequestParams;

/**
 * Base fragment that reports visibility changes from setUserVisibleHint. The host activity must be
 * a SimpleActivity, because the bar, loading and params helpers cast to it.
 */
public abstract class SimpleFragment extends Fragment {

    protected boolean isInited = false;//初始化标志
    private boolean isReuseView;//属性，是否视图重用
    /**
     * Set by casting the context in onAttach, so attaching to a context that is not an Activity
     * throws ClassCastException.
     */
    protected Activity mActivity;
    protected Context mContext;
    private boolean isFirstVisible;
    private boolean isFragmentVisible;
    private View rootView;

    @Override
    public void onAttach(@NonNull Context context) {
        mActivity = (Activity) context;
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariable();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // rootView is cleared only by initVariable, so a view created again after onDestroyView
        // without onDestroy keeps the first view here and gets no visibility callbacks from this
        // method.
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {//判断是否可见
                if (isFirstVisible) {
                    onFragmentFirstVisible();
                    isFirstVisible = false;
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        super.onViewCreated(isReuseView ? rootView : view, savedInstanceState);
        // Runs on every view creation, even when the visibility checks above were skipped.
        initEventAndData();
    }



    protected abstract void initEventAndData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        initVariable();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView == null) {
            return;
        }
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
        }
        // Each change is reported once: true only after a hidden state, false only after a
        // visible one.
        if (isVisibleToUser) {
            // For true the callback runs before the flag is set, and for false after it is
            // cleared, so isFragmentVisible() reads false inside both callbacks.
            if (!isFragmentVisible) {
                onFragmentVisibleChange(true);
            }
            isFragmentVisible = true;
        } else {
            if (isFragmentVisible) {
                isFragmentVisible = false;
                onFragmentVisibleChange(false);
            }
        }

    }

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
        isReuseView = isReuse;
    }

    /**
     * 去除setUserVisibleHint()多余回调场景，保证只在 fragment 可见状态发生变化时才回调
     * 回调时机在view创建完后，所以支持ui操作
     *
     * @param isVisible true  不可见 -> 可见
     *                  false 可见  -> 不可见
     */
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    /**
     * 在 fragment 首次可见时回调，可在这里进行加载数据
     */
    protected void onFragmentFirstVisible() {

    }

    /**
     * fragment是否可见
     */
    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }


    public void initBarWithView(View view) {
        ((SimpleActivity) requireActivity()).initBarWithView(view);
    }

    public void initBarWithImage() {
        ((SimpleActivity) requireActivity()).initBarWithImage();
    }

    public void initBarWithNoImage() {
        ((SimpleActivity) requireActivity()).initBarWithNoImage();
    }

    public void initBarWithColor(int color) {
        ((SimpleActivity) requireActivity()).initBarWithColor(color);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private static final int MIN_DELAY_TIME = 400;  // 两次点击间隔少于400ms视为快速点击
    private long lastClickTime;

    /**
     * lastClickTime is updated on every call, fast ones included. Example: calls at 1000, 1300 and
     * 1600 ms return false, true, true, so steady taps 300 ms apart all count as fast.
     */
    protected boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean flag = false;
        if (currentTime - lastClickTime < MIN_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = currentTime;
        return flag;
    }



    private long TOUCH_TIME = 0;
    private static final long WAIT_TIME = 2000L;

    public GridItemDecoration getGridItemDecoration(int horizontalSpan,
                                                           int verticalSpan, int color, boolean showLastLine) {
        // Like the other helpers, this casts requireActivity(), which throws IllegalStateException
        // when the fragment is not attached.
        return ((SimpleActivity) requireActivity()).getGridItemDecoration(horizontalSpan, verticalSpan, color, showLastLine);
    }


    public void showLoading() {
        ((SimpleActivity) requireActivity()).showLoading();
    }

    public void showLoading(String text) {
        ((SimpleActivity) requireActivity()).showLoading(text);
    }

    public void dismissLoading() {
        ((SimpleActivity) requireActivity()).dismissLoading();
    }

    public void dismissLoadingDelay() {
        ((SimpleActivity) requireActivity()).dismissLoadingDelay();
    }

    public void setParams(RequestParams requestParams, String[] keys, String[] values) {
        ((SimpleActivity) requireActivity()).setParams(requestParams, keys, values);
    }
}

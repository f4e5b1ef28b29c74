/*
 * Switches a fragment between four display states: its main layout, a loading popup, and error and
 * empty layouts added to the same parent as the main layout. initEventAndData finds view_main and
 * its parent and builds the popup, so the state methods must run only after it. Every state method
 * returns early if that state is already current. Otherwise it hides what currentState shows
 * through hideCurrentView, then records and shows the new state. The error and empty layouts are
 * inflated on first use only and are then just toggled between VISIBLE and GONE.
 */
package com.dalvivel.maths.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.dalvivel.maths.R;

public abstract class RootFragment<T extends BasePresenter> extends BaseFragment<T> {

    private int mErrorResource = R.layout.view_error;
    private int mEmptyResource = R.layout.view_empty;
    private int mEmptyAddressResource = R.layout.view_empty_address;

    /**
     * Starts as MAIN because view_main is visible once setup ends; hideCurrentView reads it to
     * decide which view to hide.
     */
    private STATE currentState = STATE.MAIN;
    //视图
    public LoadingPopupView loadingPopup;

    private View viewError;

    protected View viewEmpty;
    //父布局
    private ViewGroup mParent;
    private ViewGroup viewMain;
    //是否添加缺省页
    private boolean isErrorViewAdded = false;
    /**
     * Shared by all three empty-state methods, so whichever runs first inflates the layout and
     * sets its text and icon, and later calls only show it again; initEventAndData sets it back to
     * false.
     */
    protected boolean isEmptyViewAdded = false;

    //展示状态
    private enum STATE {
        MAIN, LOADING, ERROR, EMPTY;
    }

    @Override
    protected void initEventAndData() {
        //获取最外层宽布局
        if (getView() == null) {
            return;
        }
        viewMain = getView().findViewById(R.id.view_main);
        if (viewMain == null) {
            throw new IllegalStateException("The subclass of RootActivity must contain a View named 'view_main'.");
        }
        if (!(viewMain.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("view_main's ParentView should be a ViewGroup.");
        }
        mParent = (ViewGroup)viewMain.getParent();


        // Built once per fragment instance; later runs of initEventAndData reuse the same popup.
        if(loadingPopup==null){
            loadingPopup = new XPopup.Builder(getContext())
                    .asLoading("正在加载中");
        }
        viewMain.setVisibility(View.VISIBLE);
        isEmptyViewAdded = false;
    }

    /**
     * 展示网络错误
     */
    @Override
    public void stateError() {

        if (currentState == STATE.ERROR) {
            return;
        }
        if (!isErrorViewAdded) {
            isErrorViewAdded = true;
            // Passing mParent as the root attaches the inflated layout to it, so the error view
            // sits beside view_main rather than inside it.
            View.inflate(mContext, mErrorResource, mParent);
            viewError = mParent.findViewById(R.id.view_error);
            if (viewError == null){
                throw new IllegalStateException("A View should be named 'view_error' in ErrorLayoutResource.");
            }

        }

        hideCurrentView();
        currentState = STATE.ERROR;
        viewError.setVisibility(View.VISIBLE);
    }

    /**
     * 展示无数据底部提示
     */
    @Override
    public void stateEmptyBottomButton(int res, String text, String button) {
        if (currentState == STATE.EMPTY) {
            return;
        }
        if (!isEmptyViewAdded) {
            isEmptyViewAdded = true;
            View.inflate(mContext, mEmptyAddressResource, mParent);
            viewEmpty = mParent.findViewById(R.id.view_empty);

            TextView tv_empty_text = mParent.findViewById(R.id.view_empty_text);
            tv_empty_text.setText(text);
            // res is a drawable resource id. Bounds are set by hand because setCompoundDrawables,
            // unlike its intrinsic-bounds variant, uses the bounds the drawable already has. The
            // icon goes above the text.
            Drawable drawable = ContextCompat.getDrawable(mContext, res);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_empty_text.setCompoundDrawables(null, drawable, null, null);

            TextView tv_empty_address_list = mParent.findViewById(R.id.tv_empty_address_list);
            tv_empty_address_list.setText(button);

            tv_empty_address_list.setOnClickListener(v -> {
            });
            if (viewEmpty == null){
                throw new IllegalStateException("A View should be named 'view_empty' in EmptyLayoutResource.");
            }

        }

        hideCurrentView();
        currentState = STATE.EMPTY;
        viewEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 展示无数据
     */
    @Override
    public void stateEmpty(int res, String text) {
        // Because of this early return, a second call while already empty keeps the first text and
        // icon, even if res or text differ.
        if (currentState == STATE.EMPTY) {
            return;
        }
        if (!isEmptyViewAdded) {
            isEmptyViewAdded = true;
            View.inflate(mContext, mEmptyResource, mParent);
            viewEmpty = mParent.findViewById(R.id.view_empty);

            TextView tv_empty_text = mParent.findViewById(R.id.view_empty_text);
            tv_empty_text.setText(text);
            Drawable drawable = ContextCompat.getDrawable(mContext, res);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_empty_text.setCompoundDrawables(null, drawable, null, null);

            if (viewEmpty == null){
                throw new IllegalStateException("A View should be named 'view_empty' in EmptyLayoutResource.");
            }

        }

        hideCurrentView();
        currentState = STATE.EMPTY;
        viewEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 展示无数据
     */
    @Override
    public void stateEmpty() {
        if (currentState == STATE.EMPTY) {
            return;
        }
        if (!isEmptyViewAdded) {
            isEmptyViewAdded = true;
            View.inflate(mContext, mEmptyResource, mParent);
            viewEmpty = mParent.findViewById(R.id.view_empty);
            if (viewEmpty == null){
                throw new IllegalStateException("A View should be named 'view_empty' in EmptyLayoutResource.");
            }

        }

        hideCurrentView();
        currentState = STATE.EMPTY;
        viewEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 展示正在加载
     */
    @Override
    public void stateLoading() {
        if (currentState == STATE.LOADING) {
            return;
        }
        hideCurrentView();
        currentState = STATE.LOADING;
        loadingPopup.show();
    }

    /**
     * 展示主布局
     */
    @Override
    public void stateMain() {
        if (currentState == STATE.MAIN) {
            return;
        }
        hideCurrentView();
        currentState = STATE.MAIN;
        viewMain.setVisibility(View.VISIBLE);
    }

    /**
     * 取消加载
     */
    @Override
    public void cancelLoading() {
        // Only dismisses the popup and leaves currentState as LOADING, so a later stateLoading()
        // returns early until another state method changes the state.
        if (loadingPopup.isShow()) {
            loadingPopup.delayDismiss(500);
        }
    }

    /**
     * 隐藏展示的视图
     */
    private void hideCurrentView() {
        // Hides only what the current state shows, and the ERROR and EMPTY cases skip a view that
        // is still null. LOADING dismisses after 500 ms, so the popup can briefly overlap the next
        // view.
        switch (currentState) {
            case MAIN:
                viewMain.setVisibility(View.GONE);
                break;
            case LOADING:
                loadingPopup.delayDismiss(500);
                break;
            case ERROR:
                if (viewError != null) {
                    viewError.setVisibility(View.GONE);
                }
                break;
            case EMPTY:
                if(viewEmpty!=null){
                    viewEmpty.setVisibility(View.GONE);
                }
                break;
        }
    }

    //设置网络错误布局id
    public void setErrorResource(int errorResource) {
        // Read only when the error layout is first inflated, so it must be set before the first
        // stateError() call.
        this.mErrorResource = errorResource;
    }
}

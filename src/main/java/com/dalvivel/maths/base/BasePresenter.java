package com.dalvivel.maths.base;

/**
 * T limits which view type a presenter can be attached to.
 */
public interface BasePresenter<T extends BaseView> {
    /**
     * 绑定View
     * @param view
     */
    void attachView(T view);

    /**
     * 分离View
     */
    void detachView();
}

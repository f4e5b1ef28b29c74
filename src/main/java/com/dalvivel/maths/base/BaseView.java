/*
 * Contract a presenter uses to switch its view between error, empty, loading and main display
 * states and to show an error message as a toast.
 */
package com.dalvivel.maths.base;

public interface BaseView {
    /**
     * 网络出现错误
     */
    void stateError();
    /**
     * 数据为空
     */
    void stateEmpty();

    /**
     * 数据为空
     */
    void stateEmpty(int res,String text);

    /**
     * 数据为空 包含底部按钮
     */
    void stateEmptyBottomButton(int res, String text, String button);

    /**
     * 正在加载
     */
    void stateLoading();

    /**
     * 主布局
     */
    void stateMain();

    /**
     * 取消加载
     */
    void cancelLoading();
    /**
     * 显示toast
     */
    void showErrorMsg(String msg);
}

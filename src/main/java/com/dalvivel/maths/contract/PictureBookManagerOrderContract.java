/*
 * Declares the order list contract: the presenter asks for a page of orders filtered by status and
 * order type, all as strings, and the view receives an OrderBean.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.OrderBean;

public interface PictureBookManagerOrderContract {

    interface Presenter extends BasePresenter<ResponseView> {
        void requestOrder(String status, String page, String pageSize, String orderType);
    }

    interface ResponseView extends BaseView {
        void requestOrderSuccess(OrderBean orderBean);
    }
}

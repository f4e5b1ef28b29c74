/*
 * Declares the purchased books contract with the same shape as the order management one:
 * requestOrder takes status, page, pageSize and orderType as strings, and the view receives an
 * OrderBean.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.OrderBean;

public interface PurchasedBookContract {

    interface Presenter extends BasePresenter<ResponseView> {
        void requestOrder(String status, String page, String pageSize, String orderType);
    }

    interface ResponseView extends BaseView {
        void requestOrderSuccess(OrderBean orderBean);
    }
}

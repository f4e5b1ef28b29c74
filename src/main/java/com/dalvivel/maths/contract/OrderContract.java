package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.OrderBean;
import com.dalvivel.maths.bean.OrderPayBean;

/**
 * Contract for loading a page of orders and fetching payment data for an order number.
 */
public interface OrderContract {
  interface Presenter extends BasePresenter<ResponseView> {

    void requestOrder(String page, String pageSize);

    void requestOrderPay(String token, String orderNo);
  }

  interface ResponseView extends BaseView {

    void requestOrderSuccess(OrderBean orderBody);

    void requestOrderPaySuccess(OrderPayBean orderPayBean);
  }
}

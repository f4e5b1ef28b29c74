package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.OrderBean;
import com.dalvivel.maths.bean.OrderPayBean;

/**
 * Contract for creating an order for an amount and fetching payment data for an order number.
 */
public interface OrderContract {
  interface Presenter extends BasePresenter<ResponseView> {

    void requestOrder(String token, String total_fee);

    void requestOrderPay(String userId, String orderNo);
  }

  interface ResponseView extends BaseView {

    void requestOrderSuccess(OrderBean orderBody);

    void requestOrderPaySuccess(OrderPayBean orderPayBean);
  }
}

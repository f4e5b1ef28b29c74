package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.OrderBean;
import com.dalvivel.maths.bean.OrderPayBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.util.TokenUtil;

import javax.inject.Inject;

/**
 * Presenter that loads a page of orders and the payment data of one. Each result is passed to the
 * view unchanged.
 */
public class OrderPresenter extends RxPresenter<OrderContract.ResponseView>
    implements OrderContract.Presenter {
  private DataManager dataManager;

  @Inject public OrderPresenter(DataManager dataManager) {
    this.dataManager = dataManager;
  }

  @Override public void requestOrder(String page, String pageSize) {
    // The session token comes from TokenUtil. The fixed "2" and "0" surround the caller's page
    // and pageSize in this exact argument order.
    addSubscribe(
        dataManager.requestOrder(TokenUtil.getToken(), "2", page, pageSize, "0")

            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleResult())
            .subscribeWith(new CommonSubscriber<OrderBean>(mView) {
              @Override
              public void onNext(OrderBean orderBody) {
                mView.requestOrderSuccess(orderBody);
              }
            }));
  }

  @Override public void requestOrderPay(String token, String orderNo) {
    addSubscribe(dataManager.requestOrderPay(token, orderNo)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(
            new CommonSubscriber<OrderPayBean>(mView) {
              @Override
              public void onNext(OrderPayBean orderPayBean) {
                mView.requestOrderPaySuccess(orderPayBean);
              }
            }));
  }
}

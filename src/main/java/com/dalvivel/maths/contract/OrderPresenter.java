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
 * Presenter that creates an order and then loads its payment data. Each result is passed to the
 * view unchanged.
 */
public class OrderPresenter extends RxPresenter<OrderContract.ResponseView>
    implements OrderContract.Presenter {
  private DataManager dataManager;

  @Inject public OrderPresenter(DataManager dataManager) {
    this.dataManager = dataManager;
  }

  @Override public void requestOrder(String token, String total_fee) {
    // The session token comes from TokenUtil. The fixed "2" and "0" surround the caller's token
    // and total_fee in this exact argument order.
    addSubscribe(
        dataManager.requestOrder(TokenUtil.getToken(), "2", token, total_fee, "0")

            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleResult())
            .subscribeWith(new CommonSubscriber<OrderBean>(mView) {
              @Override
              public void onNext(OrderBean orderBody) {
                mView.requestOrderSuccess(orderBody);
              }
            }));
  }

  @Override public void requestOrderPay(String userId, String orderNo) {
    addSubscribe(dataManager.requestOrderPay(userId, orderNo)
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

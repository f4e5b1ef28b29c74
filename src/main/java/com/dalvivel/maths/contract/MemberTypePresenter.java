/*
 * Lists products and creates orders through DataManager, putting the session token from TokenUtil
 * first in each request. Each call pipes its stream through RxUtil's scheduler and result
 * transformers into a CommonSubscriber bound to the view. The view gets the ProductsModel or
 * OrderInfoBean unchanged.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.OrderInfoBean;
import com.dalvivel.maths.bean.ProductsModel;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.util.TokenUtil;

import javax.inject.Inject;

public class MemberTypePresenter extends RxPresenter<MemberTypeContract.ResponseView>
    implements MemberTypeContract.Presenter {
  private DataManager dataManager;

  @Inject public MemberTypePresenter(DataManager dataManager) {
    this.dataManager = dataManager;
  }

  /**
   * TokenUtil.getToken() is sent first, in the year field, and the four parameters follow it in
   * order.
   */
  @Override public void requestProducts(String term, String type, String code, String courseId) {
    // TokenUtil.getToken() is called at request time, so a token changed between calls is picked
    // up by the next request.
    addSubscribe(dataManager.requestProducts(TokenUtil.getToken(), term, type, code, courseId)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(
            new CommonSubscriber<ProductsModel>(mView) {
              @Override
              public void onNext(ProductsModel productsModel) {
                mView.requestProductsSuccess(productsModel);
              }
            }));
  }

  @Override public void requestAddOrder(String payType, String products, String courseId) {
    // payType and products follow the token in that order, and the fixed string "1" goes last.
    addSubscribe(
        dataManager.requestAddOrder(TokenUtil.getToken(), payType, products, "1")
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleResult())
            .subscribeWith(new CommonSubscriber<OrderInfoBean>(mView) {
              @Override
              public void onNext(OrderInfoBean orderInfoBean) {
                mView.requestAddOrderSuccess(orderInfoBean);
              }
            }));
  }
}

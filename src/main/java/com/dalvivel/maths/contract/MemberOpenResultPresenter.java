package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.bean.OrderStateBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;

import javax.inject.Inject;

/**
 * Presenter for the member-opening result. It queries order state by token and order number and
 * reloads user info by token. Each result goes to the view unchanged.
 */
public class MemberOpenResultPresenter extends RxPresenter<MemberOpenResultContract.ResponseView>
    implements MemberOpenResultContract.Presenter {
  private DataManager dataManager;

  @Inject public MemberOpenResultPresenter(DataManager dataManager) {
    this.dataManager = dataManager;
  }

  /**
   * token goes first and orderNo second. Swapping them at a call site changes the request
   * without a compile error.
   */
  @Override public void requestOrderState(String token, String orderNo) {
    addSubscribe(dataManager.requestOrderState(token, orderNo)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(
            new CommonSubscriber<OrderStateBean>(mView) {
              @Override
              public void onNext(OrderStateBean member) {
                mView.requestOrderStateSuccess(member);
              }
            }));
  }

  @Override public void requestUserInfo(String token) {
    addSubscribe(dataManager.requestUserInfo(token)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(
            new CommonSubscriber<LoginUserBean>(mView) {
              @Override
              public void onNext(LoginUserBean loginUserBean) {
                mView.requestUserInfoSuccess(loginUserBean);
              }
            }));
  }
}

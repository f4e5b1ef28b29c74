/*
 * Pairs a presenter that asks for an order's state by token and order number, and for user info by
 * token, with a view that receives an OrderStateBean or a LoginUserBean back.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.bean.OrderStateBean;

public interface MemberOpenResultContract {
  interface Presenter extends BasePresenter<ResponseView> {

    void requestOrderState(String token, String orderNo);

    void requestUserInfo(String token);
  }

  interface ResponseView extends BaseView {

    void requestOrderStateSuccess(OrderStateBean bean);

    void requestUserInfoSuccess(LoginUserBean bean);
  }
}

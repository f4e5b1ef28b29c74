package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.OrderInfoBean;
import com.dalvivel.maths.bean.ProductsModel;

/**
 * Contract for picking a member product. It lists products for a level and creates an order for
 * one.
 */
public interface MemberTypeContract {
  interface Presenter extends BasePresenter<ResponseView> {

    void requestProducts(String token, String page, String num, String level);

    void requestAddOrder(String payType, String products, String courseId);
  }

  interface ResponseView extends BaseView {

    void requestProductsSuccess(ProductsModel products);

    void requestAddOrderSuccess(OrderInfoBean orderInfoBean);
  }
}

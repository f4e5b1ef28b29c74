package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.OrderInfoBean;
import com.dalvivel.maths.bean.ProductsModel;

/**
 * Contract for picking a member product. It lists products and creates an order for one.
 */
public interface MemberTypeContract {
  interface Presenter extends BasePresenter<ResponseView> {

    void requestProducts(String term, String type, String code, String courseId);

    void requestAddOrder(String payType, String products, String courseId);
  }

  interface ResponseView extends BaseView {

    void requestProductsSuccess(ProductsModel products);

    void requestAddOrderSuccess(OrderInfoBean orderInfoBean);
  }
}

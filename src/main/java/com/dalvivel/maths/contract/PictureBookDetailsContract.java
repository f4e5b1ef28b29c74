/*
 * Pairs a presenter that loads a picture book's details by id, adds the book to a shelf or deletes
 * it from one, and creates an order, with a view that receives one result per request.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.OrderInfoBean;
import com.dalvivel.maths.bean.PictureBookBean;
import com.dalvivel.maths.bean.ResultBean;

public interface PictureBookDetailsContract {
  interface Presenter extends BasePresenter<ResponseView> {

    void requestPictureBookDetails(String id);

    void requestBookShelfDelete(String id);

    void requestAddBookShelf(String id);

    /**
     * Unlike requestAddOrder in MemberTypeContract, this one takes no courseId.
     */
    void requestAddOrder(String payType, String products);
  }

  interface ResponseView extends BaseView {

    void requestPictureBookDetailsSuccess(PictureBookBean.PictureBookItemBean pictureBookItemBean);

    void requestBookShelfDeleteSuccess(ResultBean resultBean);

    void requestAddBookShelfSuccess(ResultBean resultBean);

    void requestAddOrderSuccess(OrderInfoBean orderInfoBean);
  }
}

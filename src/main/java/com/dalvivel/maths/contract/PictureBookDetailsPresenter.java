/*
 * Drives the picture book details screen by sending four requests through DataManager and passing
 * each result to the attached view. Every method reads the current token from TokenUtil when it is
 * called. Each method composes RxUtil.rxSchedulerHelper and then RxUtil.handleResult onto the
 * stream, and subscribes a CommonSubscriber built with the view. Only onNext is overridden, so
 * this class itself calls the view only on success. Each subscription is handed to addSubscribe,
 * and apart from the injected DataManager no state is kept between calls.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.OrderInfoBean;
import com.dalvivel.maths.bean.PictureBookBean;
import com.dalvivel.maths.bean.ResultBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.util.TokenUtil;

import javax.inject.Inject;

public class PictureBookDetailsPresenter extends RxPresenter<PictureBookDetailsContract.ResponseView> implements PictureBookDetailsContract.Presenter {

    private DataManager dataManager;

    @Inject
    public PictureBookDetailsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestAddBookShelf(String bookId) {
        // Passes the fixed literal "3" as the third argument. requestBookShelfDelete below sends
        // the same "3", so adding and deleting from this screen use one value.
        addSubscribe(dataManager.requestAddBookShelf(TokenUtil.getToken(), bookId, "3")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        // mView is read when the response arrives, not when the request starts, so
                        // the view set at that moment is the one called.
                        mView.requestAddBookShelfSuccess(resultBean);
                    }
                }));
    }

    @Override
    public void requestBookShelfDelete(String bookId) {
        addSubscribe(dataManager.requestBookShelfDelete(TokenUtil.getToken(), bookId, "3")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        mView.requestBookShelfDeleteSuccess(resultBean);
                    }
                }));
    }

    @Override
    public void requestAddOrder(String payType, String products) {
        // "4" is a fixed fourth argument, after the caller's payType and products. The view receives
        // the OrderInfoBean that handleResult unwraps.
        addSubscribe(dataManager.requestAddOrder(TokenUtil.getToken(), payType, products, "4")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderInfoBean>(mView) {
                    @Override
                    public void onNext(OrderInfoBean orderInfoBean) {
                        mView.requestAddOrderSuccess(orderInfoBean);
                    }
                }));
    }

    @Override
    public void requestPictureBookDetails(String bookId) {
        // Unlike the other three calls, the book id comes before the token here and no fixed
        // literal is added.
        addSubscribe(dataManager.requestPictureBookDetails(bookId, TokenUtil.getToken())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PictureBookBean.PictureBookItemBean>(mView) {
                    @Override
                    public void onNext(PictureBookBean.PictureBookItemBean pictureBookItemBean) {
                        mView.requestPictureBookDetailsSuccess(pictureBookItemBean);
                    }
                }));
    }
}

/*
 * Fetches a page of orders for the order management screen and passes the unwrapped OrderBean to
 * the view. The token is read from TokenUtil on each call. The caller's status, page, pageSize and
 * orderType follow the token in that order.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.OrderBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.util.TokenUtil;

import javax.inject.Inject;

public class PictureBookManagerOrderPresenter extends RxPresenter<PictureBookManagerOrderContract.ResponseView> implements PictureBookManagerOrderContract.Presenter {

    private DataManager dataManager;

    @Inject
    public PictureBookManagerOrderPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestOrder(String status, String page, String pageSize, String orderType) {
        // PurchasedBookPresenter makes the same DataManager.requestOrder call, so both screens
        // share one request shape, and a change to its parameters affects both.
        addSubscribe(dataManager.requestOrder(TokenUtil.getToken(), status, page, pageSize, orderType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderBean>(mView) {
                    @Override
                    public void onNext(OrderBean orderBean) {
                        mView.requestOrderSuccess(orderBean);
                    }
                }));
    }
}

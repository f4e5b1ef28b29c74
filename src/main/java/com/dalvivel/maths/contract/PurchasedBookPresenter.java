package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.OrderBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.util.TokenUtil;

import javax.inject.Inject;

public class PurchasedBookPresenter extends RxPresenter<PurchasedBookContract.ResponseView> implements PurchasedBookContract.Presenter {

    private DataManager dataManager;

    @Inject
    public PurchasedBookPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestOrder(String status, String page, String pageSize, String orderType) {
        // The token is read at request time. status, page, pageSize and orderType are forwarded in
        // that order. All are strings, so arguments swapped at a call site are not caught here.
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

/*
 * Requests the list of recently played items and passes it to the view. It does not read
 * TokenUtil, so the caller supplies the token as well as the book type. The stream goes through
 * RxUtil.rxSchedulerHelper and then RxUtil.handleResult before reaching the subscriber.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.LatelyPlayItmeBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class PlayRecordPresenter extends RxPresenter<PlayRecordContract.ResponseView> implements PlayRecordContract.Presenter {

    private DataManager dataManager;

    @Inject
    public PlayRecordPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestLatelyPlay(String token, String bookType) {
        addSubscribe(dataManager.requestLatelyPlay(token, bookType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<LatelyPlayItmeBean>>(mView) {
                    @Override
                    public void onNext(List<LatelyPlayItmeBean> list) {
                        // The list from handleResult is passed on as is, so an empty list reaches
                        // the view unchanged.
                        mView.requestLatelyPlaySuccess(list);
                    }
                }));
    }
}

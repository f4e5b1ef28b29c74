/*
 * Loads one answer book's details: the id and the stored session token go to DataManager, the
 * reply passes through RxUtil's scheduler and result transformers, and the unwrapped bean reaches
 * the view from onNext.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.AnswerDetailsBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.util.TokenUtil;

import javax.inject.Inject;

public class AnswerBDetailsPresenter extends RxPresenter<AnswerBDetailsContract.ResponseView>
            implements AnswerBDetailsContract.Presenter  {

    private DataManager dataManager;

    @Inject
    public AnswerBDetailsPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    @Override
    public void requestAnswerBookDetails(String id) {
        // The id comes before the token in this call, unlike the list presenters; the subscription
        // is handed to addSubscribe, and CommonSubscriber is built with the same view that
        // receives the result.
        addSubscribe(dataManager.requestAnswerBookDetails(id, TokenUtil.getToken())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<AnswerDetailsBean>handleResult())
                    .subscribeWith(new CommonSubscriber<AnswerDetailsBean>(mView) {
                        @Override
                        public void onNext(AnswerDetailsBean bean) {
                            mView.requestAnswerBookDetailsSuccess(bean);
                        }
                    })
        );
    }
}

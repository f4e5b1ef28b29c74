package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.http.response.BaseResponse;
import com.dalvivel.maths.util.TokenUtil;

import javax.inject.Inject;

/**
 * Submits user feedback along with the current token.
 */
public class FeedbackPresenter extends RxPresenter<FeedbackContract.ResponseView>
            implements FeedbackContract.Presenter {

    private DataManager dataManager;

    @Inject
    public FeedbackPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    @Override
    public void requestFeedback(String content, String qq) {
        // content and qq go to the server unchanged; no length or empty checks are made here. The
        // response body is discarded after handleBaseResponse.
        addSubscribe(dataManager.requestFeedback(TokenUtil.getToken(), content,qq)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .compose(RxUtil.<BaseResponse>handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                            mView.requestFeedbackSuccess();
                    }
                })
        );
    }

}

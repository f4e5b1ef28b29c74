/*
 * Loads the user's answer bookshelf and deletes single entries from it. Both requests send the
 * stored token and the same fixed "4" argument, pass through RxUtil's scheduler transformer and a
 * response check, and call the view from CommonSubscriber.onNext.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.AnswerBookshelfBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.http.response.BaseResponse;
import com.dalvivel.maths.util.TokenUtil;

import javax.inject.Inject;

public class AnswerBookshelfPresenter extends RxPresenter<AnswerBookshelfContract.ResponseView>
            implements AnswerBookshelfContract.Presenter {

    private DataManager dataManager;

    @Inject
    public AnswerBookshelfPresenter(DataManager dataManager){
            this.dataManager = dataManager;
    }

    @Override
    public void requestAnswerBookshelf() {
        // The request takes no page arguments, only the token and the fixed "4", and the bean goes
        // to the view as received.
        addSubscribe(dataManager.requestAnswerBookshelf(TokenUtil.getToken(),"4")
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.<AnswerBookshelfBean>handleResult())
            .subscribeWith(new CommonSubscriber<AnswerBookshelfBean>(mView) {
                @Override
                public void onNext(AnswerBookshelfBean answerBookshelfBean) {
                    mView.requestAnswerBookshelfSuccess(answerBookshelfBean);
                }
            })
        );
    }

    @Override
    public void requestBookShelfDelete(String id, final int position) {
        // position is final for capture by the anonymous subscriber and is returned unchanged; the
        // BaseResponse body is not read, so the view learns only which position succeeded.
        addSubscribe(dataManager.requestBookShelfDelete(TokenUtil.getToken(),id,"4")
                    .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                    .compose(RxUtil.<BaseResponse>handleBaseResponse())
                    .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                        @Override
                        public void onNext(BaseResponse response) {
                            mView.requestBookShelfDeleteSuccess(position);
                        }
                    })
        );
    }

}

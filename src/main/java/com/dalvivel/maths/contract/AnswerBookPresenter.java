/*
 * Drives an answer-book list screen: one call loads a page of books, two others add a book to the
 * shelf or delete it. Each request attaches the stored token, runs through RxUtil's scheduler
 * transformer and a response check, and reports success to the view; the shelf calls hand back the
 * position they were given, because the server reply is not read.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.AnswerBookBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.http.response.BaseResponse;
import com.dalvivel.maths.util.TokenUtil;

import javax.inject.Inject;

public class AnswerBookPresenter extends RxPresenter<AnswerBookContract.ResponseView>
            implements AnswerBookContract.Presenter {

    private DataManager dataManager;

    @Inject
    public AnswerBookPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    @Override
    public void requestAnswerBookList(String page, String pageSize, String attr) {
        // The token goes first here, ahead of page, pageSize and attr, which are all forwarded as
        // Strings without checks.
        addSubscribe(dataManager.requestAnswerBookList(TokenUtil.getToken(), page,pageSize,attr)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<AnswerBookBean>handleResult())
                    .subscribeWith(new CommonSubscriber<AnswerBookBean>(mView) {
                        @Override
                        public void onNext(AnswerBookBean bean) {
                            mView.requestAnswerBookListSuccess(bean);
                        }
                    })
        );
    }

    @Override
    public void requestBookShelfDelete(String id, final int position) {
        // Both shelf calls send the same fixed "4" after the id; handleBaseResponse is used, and
        // the response object itself is ignored, so only position reaches the view.
        addSubscribe(dataManager.requestBookShelfDelete(TokenUtil.getToken(), id,"4")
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

    @Override
    public void requestAddBookShelf(String id, final int position) {
        // position is declared final so the anonymous subscriber can capture it and return it
        // unchanged.
        addSubscribe(dataManager.requestAddBookShelf(TokenUtil.getToken(), id,"4")
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .compose(RxUtil.<BaseResponse>handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.requestAddBookShelfSuccess(position);
                    }
                })
        );
    }
}

/*
 * Loads and deletes bookshelf entries for a VideoMBookshelfContract view. Both methods pass the
 * current token and fixed "1" arguments to DataManager, unwrap the result with RxUtil.handleResult
 * and register the subscription via addSubscribe. They report success to mView.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.BookBean;
import com.dalvivel.maths.bean.ResultBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.util.TokenUtil;

import javax.inject.Inject;

public class VideoMBookshelfPresenter extends RxPresenter<VideoMBookshelfContract.View> implements VideoMBookshelfContract.Presenter {

    private DataManager dataManager;

    @Inject
    public VideoMBookshelfPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestBookShelf() {
        // TokenUtil.getToken() is called per request rather than stored, so each request uses
        // whatever token is current at that moment.
        addSubscribe(dataManager.requestBookShelf(TokenUtil.getToken(), "1", "1")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BookBean>(mView) {
                    @Override
                    public void onNext(BookBean data) {
                        mView.requestBookShelfSuccess(data);
                    }
                }));
    }

    @Override
    public void requestBookShelfDelete(String bookId, int position) {
        addSubscribe(dataManager.requestBookShelfDelete(TokenUtil.getToken(), bookId, "1")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onNext(ResultBean data) {
                        // position never goes to the server. It is captured from the method
                        // argument and echoed back, so the view can match the result to the row it
                        // asked to delete.
                        mView.requestBookShelfDeleteSuccess(data, position);
                    }
                }));
    }
}

/*
 * Runs the home screen's requests, each sending the token TokenUtil holds at call time. The book
 * and picture-book lists go through handleResult, so the view gets the unwrapped bean. The
 * bookshelf add goes through handleBaseResponse, and the view is told only that it succeeded. Each
 * subscriber is bound to mView and registered with the inherited addSubscribe, and failures fall
 * to CommonSubscriber.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.BookBean;
import com.dalvivel.maths.bean.PictureBookBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.http.response.BaseResponse;
import com.dalvivel.maths.util.TokenUtil;

import javax.inject.Inject;

public class HomePresenter extends RxPresenter<HomeContract.ResponseView> implements HomeContract.Presenter {

    private DataManager dataManager;

    @Inject
    public HomePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestPictureBookList(String type, String search, String pageNum) {
        // The token leads the argument list, ahead of type, search and pageNum in their declared
        // order.
        CommonSubscriber<PictureBookBean> subscribe = dataManager.requestPictureBookList(TokenUtil.getToken(), type, search, pageNum)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PictureBookBean>(mView) {
                    @Override
                    public void onNext(PictureBookBean pictureBookBean) {
                        mView.requestPictureBookListSuccess(pictureBookBean);
                    }
                });
        addSubscribe(subscribe);
    }

    @Override
    public void requestBookList(String code, String page, String pageSize, String keyword, String type) {
        // Same DataManager call as HomeCourseChildFragmentPresenter.requestBookList, but here the
        // token comes from TokenUtil rather than the caller.
        CommonSubscriber<BookBean> subscribe = dataManager.requestBookList(TokenUtil.getToken(), code, page, pageSize, keyword, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BookBean>(mView) {
                    @Override
                    public void onNext(BookBean bookBean) {
                        mView.requestBookListSuccess(bookBean);
                    }
                });
        addSubscribe(subscribe);
    }

    @Override
    public void requestAddBookShelf(String bookId) {
        // Same DataManager call and constant "1" as the course fragment's bookshelf add, but the
        // result stays a BaseResponse via handleBaseResponse. Its contents are not passed on to
        // the view.
        CommonSubscriber<BaseResponse> subscribe = dataManager.requestAddBookShelf(TokenUtil.getToken(), bookId, "1")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.requestAddBookShelfSuccess();
                    }
                });
        addSubscribe(subscribe);
    }
}

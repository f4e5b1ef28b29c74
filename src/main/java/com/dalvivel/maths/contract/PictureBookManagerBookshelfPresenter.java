/*
 * Loads the user's picture book shelf and deletes entries from it through DataManager, then
 * reports success to the view. The load reads the token from TokenUtil, sends the fixed literal
 * "3", and unwraps the result with RxUtil.handleResult. The delete forwards the caller's token, id
 * and book type and uses RxUtil.handleBaseResponse instead. Both subscribe a CommonSubscriber
 * bound to the view and register it with addSubscribe.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.PictureBookBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.http.response.BaseResponse;
import com.dalvivel.maths.util.TokenUtil;

import javax.inject.Inject;

public class PictureBookManagerBookshelfPresenter extends RxPresenter<PictureBookManagerBookshelfContract.ResponseView> implements PictureBookManagerBookshelfContract.Presenter {

    private DataManager dataManager;

    @Inject
    public PictureBookManagerBookshelfPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestPictureBookBookshelf() {
        addSubscribe(dataManager.requestPictureBookBookshelf(TokenUtil.getToken(), "3")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PictureBookBean>(mView) {
                    @Override
                    public void onNext(PictureBookBean pictureBookBean) {
                        mView.requestPictureBookBookshelfSuccess(pictureBookBean);
                    }
                }));
    }

    @Override
    public void requestBookShelfDelete(String token, String id, String bookType) {
        // Nothing is fixed here, so a book type that differs from the load call's "3" is sent as
        // given.
        addSubscribe(dataManager.requestBookShelfDelete(token, id, bookType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The BaseResponse is dropped, and nothing in this presenter reloads the
                        // shelf after a delete.
                        mView.requestBookShelfDeleteSuccess();
                    }
                }));
    }
}

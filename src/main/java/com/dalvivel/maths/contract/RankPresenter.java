/*
 * Loads a ranking and adds a book to the shelf from the ranking screen, in both cases with a token
 * supplied by the caller. The ranking goes through RxUtil.handleResult and reaches the view as a
 * RankBean. The shelf add uses RxUtil.handleBaseResponse and only signals success. Each stream is
 * composed with RxUtil.rxSchedulerHelper first and registered with addSubscribe.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.RankBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.http.response.BaseResponse;

import javax.inject.Inject;

public class RankPresenter extends RxPresenter<RankContract.ResponseView> implements RankContract.Presenter {

    private DataManager dataManager;

    @Inject
    public RankPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestRank(String token, String pageSize, String productCode, String sortTime, String speedUpLevel) {
        // Parameters are forwarded unchanged, so the caller owns paging. Each call is a separate
        // request, and results are not merged here.
        addSubscribe(dataManager.requestRank(token, pageSize, productCode, sortTime, speedUpLevel)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<RankBean>(mView) {
                    @Override
                    public void onNext(RankBean rankBean) {
                        mView.requestRankSuccess(rankBean);
                    }
                }));
    }

    @Override
    public void requestAddBookShelf(String token, String id) {
        // Sends the fixed literal "1" as the third argument, while PictureBookDetailsPresenter
        // calls the same DataManager method with "3".
        addSubscribe(dataManager.requestAddBookShelf(token, id, "1")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.requestAddBookShelfSuccess();
                    }
                }));
    }
}

/*
 * Runs the course-list fragment's network requests. Each method builds a DataManager call and
 * composes RxUtil's scheduler helper with handleResult, which unwraps the response to the payload
 * type the subscriber is typed on. It then registers a CommonSubscriber bound to mView through the
 * inherited addSubscribe. The bookshelf calls read the token from TokenUtil at call time, while
 * requestBookList takes it from its caller. Success goes to the matching view callback, and errors
 * are left to CommonSubscriber.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.AttarBean;
import com.dalvivel.maths.bean.BookBean;
import com.dalvivel.maths.bean.ResultBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.util.TokenUtil;

import java.util.List;

import javax.inject.Inject;

public class HomeCourseChildFragmentPresenter extends RxPresenter<HomeCourseChildFragmentContract.ResponseView>
        implements HomeCourseChildFragmentContract.Presenter {

    /**
     * Set once by the injected constructor and used by every request method.
     */
    private DataManager dataManager;

    @Inject
    public HomeCourseChildFragmentPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestBookList(String token, String code, String page, String pageSize, String keyword, String type) {
        // The caller supplies the token here. The six strings go to dataManager.requestBookList in
        // their declared order.
        CommonSubscriber<BookBean> subscribe = dataManager.requestBookList(token, code, page, pageSize, keyword, type)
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
    public void requestAddBookShelf(String bookId, int position) {
        // The token is read when the request is built, so this call uses whatever TokenUtil holds
        // at that moment; the constant "1" is the third DataManager argument.
        CommonSubscriber<ResultBean> subscribe = dataManager.requestAddBookShelf(TokenUtil.getToken(), bookId, "1")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        // position is captured from the method argument and handed back untouched.
                        // For example, a request made for row 3 reports 3, however the list has
                        // changed since.
                        mView.requestAddBookShelfSuccess(resultBean, position);
                    }
                });
        addSubscribe(subscribe);
    }

    @Override
    public void requestBookShelfDelete(String bookId, int position) {
        // Follows requestAddBookShelf with the same token lookup and constant "1", differing only
        // in the DataManager call and the view callback.
        CommonSubscriber<ResultBean> subscribe = dataManager.requestBookShelfDelete(TokenUtil.getToken(), bookId, "1")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        mView.requestBookShelfDeleteSuccess(resultBean, position);
                    }
                });
        addSubscribe(subscribe);
    }

    @Override
    public void requestAttar(String subId) {
        // No token is sent for this lookup; only subId goes to DataManager.
        CommonSubscriber<List<AttarBean>> subscribe = dataManager.requestAttar(subId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<AttarBean>>(mView) {
                    @Override
                    public void onNext(List<AttarBean> list) {
                        mView.requestAttarSuccess(list);
                    }
                });
        addSubscribe(subscribe);
    }

    @Override
    public void requestAttar1(String subId) {
        // Issues the same DataManager.requestAttar call as requestAttar. Only the view callback
        // differs, so the view can tell two loaded lists apart by which callback fires.
        CommonSubscriber<List<AttarBean>> subscribe = dataManager.requestAttar(subId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<AttarBean>>(mView) {
                    @Override
                    public void onNext(List<AttarBean> list) {
                        mView.requestAttarSuccess1(list);
                    }
                });
        addSubscribe(subscribe);
    }
}

/*
 * Loads a page of books for a category code and lets the user add one to the shelf. Both calls
 * read the token from TokenUtil, apply RxUtil's scheduler transformer and a response check, then
 * notify the view.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.BookBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.http.response.BaseResponse;
import com.dalvivel.maths.util.TokenUtil;

import javax.inject.Inject;

/**
 *
 *  图书列表分类（按照系统分类获取图书）列表
 */

public class BookListCategoryByIdPresenter extends RxPresenter<BookListCategoryByIdContract.ResponseView>
            implements BookListCategoryByIdContract.Presenter {

    private DataManager dataManager;

    @Inject
    public BookListCategoryByIdPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    @Override
    public void requestBookList(String code, String page, String pageSize, String keyword,String type) {
        // All five arguments follow the token as Strings in the same order, so a swapped page and
        // pageSize would reach the server without any error here.
        addSubscribe(dataManager.requestBookList(TokenUtil.getToken(), code,page,pageSize,keyword,type)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<BookBean>handleResult())
                    .subscribeWith(new CommonSubscriber<BookBean>(mView) {
                        @Override
                        public void onNext(BookBean bean) {
                            mView.requestBookListSuccess(bean);
                        }
                    })
        );
    }

    @Override
    public void requestAddBookShelf(String id) {
        // This add passes "1" where the answer-book presenters pass "4"; the success callback
        // takes no argument, since no position was captured.
        addSubscribe(dataManager.requestAddBookShelf(TokenUtil.getToken(), id,"1")
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .compose(RxUtil.<BaseResponse>handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.requestAddBookShelfSuccess();
                    }
                })
        );
    }
}

/*
 * Pairs a presenter that pages books by category code, keyword and type, and adds a book to the
 * shelf, with a view; adding reports no position back.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.BookBean;

public interface BookListCategoryByIdContract {
    interface Presenter extends BasePresenter<ResponseView> {

        void requestBookList(String code,String page, String pageSize, String keyword,String type);

        void requestAddBookShelf(String bookId);

    }

    interface ResponseView extends BaseView {

        void requestBookListSuccess(BookBean bookBean);

        void requestAddBookShelfSuccess();

    }

}

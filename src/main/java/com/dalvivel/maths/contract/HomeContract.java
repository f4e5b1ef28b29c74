/*
 * Pairs the home screen's presenter requests with the view callbacks they end in. The picture-book
 * and book list requests each report a bean on success, while the bookshelf add reports only that
 * it succeeded, with no payload. Every parameter is a string, paging values included.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.BookBean;
import com.dalvivel.maths.bean.PictureBookBean;

public interface HomeContract {
    interface Presenter extends BasePresenter<ResponseView> {
        void requestPictureBookList(String type, String search, String pageNum);

        void requestBookList(String code, String page, String pageSize, String keyword, String type);

        void requestAddBookShelf(String bookId);
    }

    interface ResponseView extends BaseView {
        void requestPictureBookListSuccess(PictureBookBean pictureBookBean);

        void requestBookListSuccess(BookBean bookBean);

        void requestAddBookShelfSuccess();
    }
}

/*
 * Declares the course-list fragment's requests and the callbacks they end in. The bookshelf add
 * and delete requests take a list position that comes back unchanged in their success callbacks
 * beside the ResultBean, letting the view match each result to the item it asked about.
 * requestAttar and requestAttar1 share a signature but report through separate callbacks.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.AttarBean;
import com.dalvivel.maths.bean.BookBean;
import com.dalvivel.maths.bean.ResultBean;

import java.util.List;

public interface HomeCourseChildFragmentContract {
    interface Presenter extends BasePresenter<ResponseView> {
        /**
         * Unlike HomeContract's book list request, this one takes the token as a parameter.
         */
        void requestBookList(String token, String code, String page, String pageSize, String keyword, String type);

        void requestAddBookShelf(String bookId, int position);

        void requestBookShelfDelete(String bookId, int position);

        void requestAttar(String subId);

        void requestAttar1(String subId);
    }

    interface ResponseView extends BaseView {
        void requestBookListSuccess(BookBean bookBean);

        void requestAddBookShelfSuccess(ResultBean bean, int position);

        void requestBookShelfDeleteSuccess(ResultBean bean, int position);

        void requestAttarSuccess(List<AttarBean> list);

        void requestAttarSuccess1(List<AttarBean> list);
    }
}

/*
 * Pairs a presenter for a paged answer-book list and for adding or removing shelf entries with a
 * view; the shelf calls carry a list position so each success callback can name the row it
 * concerns.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.AnswerBookBean;

public interface AnswerBookContract {
    interface Presenter extends BasePresenter<ResponseView> {

        void requestAnswerBookList(String page, String pageSize, String attr);

        void requestBookShelfDelete(String id, int position);

        void requestAddBookShelf(String bookId, int position);

    }

    interface ResponseView extends BaseView {

        void requestAnswerBookListSuccess(AnswerBookBean bookBean);

        void requestBookShelfDeleteSuccess(int position);

        void requestAddBookShelfSuccess(int position);

    }

}

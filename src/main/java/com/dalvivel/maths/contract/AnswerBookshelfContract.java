/*
 * Pairs a presenter that loads the answer bookshelf and deletes one entry with a view; deletion
 * success reports back the list position the caller supplied.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.AnswerBookshelfBean;

public interface AnswerBookshelfContract {
    interface Presenter extends BasePresenter<ResponseView> {

        void requestAnswerBookshelf();

        void requestBookShelfDelete(String id,int position);

    }

    interface ResponseView extends BaseView {

        void requestAnswerBookshelfSuccess(AnswerBookshelfBean answerBookshelfBean);

        void requestBookShelfDeleteSuccess(int position);

    }

}

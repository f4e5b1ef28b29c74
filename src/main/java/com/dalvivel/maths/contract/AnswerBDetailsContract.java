/*
 * Pairs a presenter that fetches one answer book's details by id with a view that receives the
 * resulting AnswerDetailsBean on success.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.AnswerDetailsBean;

public interface AnswerBDetailsContract {
    interface Presenter extends BasePresenter<ResponseView> {

        void requestAnswerBookDetails(String id);
    }

    interface ResponseView extends BaseView {

        void requestAnswerBookDetailsSuccess(AnswerDetailsBean bean);
    }

}

package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;

/**
 * Success returns nothing; the view only learns that the submission went through.
 */
public interface FeedbackContract {
    interface Presenter extends BasePresenter<ResponseView> {

        void requestFeedback(String content, String qq);

    }

    interface ResponseView extends BaseView {

        void requestFeedbackSuccess();

    }

}

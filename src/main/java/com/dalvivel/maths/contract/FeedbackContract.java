/*
 * Pairs a presenter that submits feedback text, either with a ready picture string or with image
 * files to upload, with a view notified on success.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;

import java.io.File;
import java.util.List;

public interface FeedbackContract {
    interface Presenter extends BasePresenter<ResponseView> {

        void requestFeedback(String content, String pic);

        void requestFeedback(String content, List<File> images);

    }

    interface ResponseView extends BaseView {

        void requestFeedbackSuccess();

    }

}

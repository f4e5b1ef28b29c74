/*
 * Pairs the video player presenter with its view. Each of the seven Presenter requests has a
 * matching success callback on ResponseView. Only requestVideoUrl also has an error callback, and
 * the two collection calls carry a position that returns unchanged.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.CourseBean;
import com.dalvivel.maths.bean.ResultBean;
import com.dalvivel.maths.bean.VideoUrlBean;

public interface VideoPlayerContract {

    interface ResponseView extends BaseView {

        void responseCourseSuccess(CourseBean data);

        void responseAddBookShelfSuccess(ResultBean data);

        void requestBookShelfDeleteSuccess(ResultBean data);

        void requestAddCollectionSuccess(ResultBean bean, int position);

        void requestCollectionDeleteSuccess(ResultBean bean, int position);

        /**
         * Carries no data, because the presenter keeps only the BaseResponse for the click call
         * and passes nothing from it on.
         */
        void requestClickSuccess();

        /**
         * thumbImg and name come back exactly as they were passed to requestVideoUrl; only the
         * URL result comes from the server.
         */
        void requestVideoUrlSuccess(VideoUrlBean bean, String thumbImg, String name);

        /**
         * Called after the subscriber's own error handling has run, when the video URL request
         * fails.
         */
        void requestVideoUrlError();

    }

    interface Presenter extends BasePresenter<ResponseView> {

        void requestCourse(String bookId);

        void requestAddBookShelf(String bookId);

        void requestBookShelfDelete(String id);

        void requestAddCollection(String type, String courseId, int position);

        void requestCollectionDelete(String id, int position);

        void requestClick(String id, String type);

        void requestVideoUrl(String videoId, String thumbImg, String name);

    }
}

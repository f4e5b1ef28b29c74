/*
 * Drives the video player screen's network work: loading a book's courses, adding or removing a
 * bookshelf entry, adding or removing a collection, recording a click and fetching a video URL.
 * Each method sends the current token through DataManager and applies RxUtil's scheduler
 * transformer and then a response transformer. It hands the subscription to addSubscribe and
 * forwards the result to mView from onNext. Only requestVideoUrl adds its own failure path.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.CourseBean;
import com.dalvivel.maths.bean.ResultBean;
import com.dalvivel.maths.bean.VideoUrlBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.http.response.BaseResponse;
import com.dalvivel.maths.util.TokenUtil;

import javax.inject.Inject;

public class VideoPlayerPresenter extends RxPresenter<VideoPlayerContract.ResponseView> implements
        VideoPlayerContract.Presenter {

    /**
     * Set once in the constructor and shared by every request method.
     */
    private DataManager dataManager;
    @Inject
    public VideoPlayerPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestCourse(String bookId) {
        addSubscribe(dataManager.requestCourse(TokenUtil.getToken(), bookId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CourseBean>(mView) {
                    @Override
                    public void onNext(CourseBean data) {
                        mView.responseCourseSuccess(data);
                    }
                }));
    }

    @Override
    public void requestAddBookShelf(String bookId) {
        // The fixed "1" third argument matches the one requestBookShelfDelete sends.
        addSubscribe(dataManager.requestAddBookShelf(TokenUtil.getToken(), bookId, "1")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onNext(ResultBean data) {
                        mView.responseAddBookShelfSuccess(data);
                    }
                }));
    }

    @Override
    public void requestBookShelfDelete(String id) {
        addSubscribe(dataManager.requestBookShelfDelete(TokenUtil.getToken(), id, "1")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onNext(ResultBean data) {
                        mView.requestBookShelfDeleteSuccess(data);
                    }
                }));
    }

    @Override
    public void requestAddCollection(String type, String courseId, int position) {
        // position never reaches the server. The anonymous subscriber captures it and returns it
        // with the result, so the view can tell which item changed.
        addSubscribe(dataManager.requestAddCollection(TokenUtil.getToken(), type, courseId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onNext(ResultBean data) {
                        mView.requestAddCollectionSuccess(data, position);
                    }
                }));
    }

    @Override
    public void requestCollectionDelete(String id, int position) {
        // Unlike the bookshelf delete, this call sends no fixed extra argument, only the token and
        // the id.
        addSubscribe(dataManager.requestCollectionDelete(TokenUtil.getToken(), id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                    @Override
                    public void onNext(ResultBean data) {
                        mView.requestCollectionDeleteSuccess(data, position);
                    }
                }));
    }

    @Override
    public void requestClick(String id, String type) {
       addSubscribe(dataManager.requestClick(TokenUtil.getToken(), id, type)
               .compose(RxUtil.rxSchedulerHelper())
               .compose(RxUtil.handleBaseResponse())
               .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                   @Override
                   public void onNext(BaseResponse baseResponse) {
                       mView.requestClickSuccess();
                   }
               }));
    }

    @Override
    public void requestVideoUrl(String videoId, String thumbImg, String name) {
        // videoId comes before the token here, the reverse of the other DataManager calls in this
        // class.
        addSubscribe(dataManager.requestVideoUrl(videoId, TokenUtil.getToken())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<VideoUrlBean>(mView) {
                    @Override
                    public void onNext(VideoUrlBean videoUrlBean) {
                        mView.requestVideoUrlSuccess(videoUrlBean, thumbImg, name);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, so CommonSubscriber's usual error handling
                        // still happens before the view gets its failure callback. Dropping the
                        // super call would skip that shared handling.
                        super.onError(t);
                        mView.requestVideoUrlError();
                    }
                }));
    }
}

package com.dalvivel.maths.contract;

import android.text.TextUtils;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.UploadAvatarBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.http.response.BaseResponse;
import com.dalvivel.maths.util.TokenUtil;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Submits user feedback along with the current token, and the picked images with it.
 */
public class FeedbackPresenter extends RxPresenter<FeedbackContract.ResponseView>
            implements FeedbackContract.Presenter {

    private DataManager dataManager;

    @Inject
    public FeedbackPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    @Override
    public void requestFeedback(String content, String pic) {
        // content and pic go to the server unchanged; no length or empty checks are made here. The
        // response body is discarded after handleBaseResponse.
        addSubscribe(dataManager.requestFeedback(TokenUtil.getToken(), content,pic)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .compose(RxUtil.<BaseResponse>handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                            mView.requestFeedbackSuccess();
                    }
                })
        );
    }

    @Override
    public void requestFeedback(String content, List<File> images) {
        // The images are uploaded first, one after another; the feedback then carries their urls,
        // comma-separated, as its picture field.
        addSubscribe(Flowable.fromIterable(images)
                .concatMap(file -> dataManager.requestSubmitAvatar(TokenUtil.getToken(), MultipartBody.Part.createFormData("file",
                        file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file)), "images")
                        .compose(RxUtil.<UploadAvatarBean>handleResult()))
                .map(UploadAvatarBean::getUrl)
                .toList()
                .toFlowable()
                .compose(RxUtil.<List<String>>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<List<String>>(mView) {
                    @Override
                    public void onNext(List<String> urls) {
                        requestFeedback(content, TextUtils.join(",", urls));
                    }
                })
        );
    }

}

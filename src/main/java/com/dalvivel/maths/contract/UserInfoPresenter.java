/*
 * Runs the profile network calls for a UserInfoContract view. Each method reads the current token
 * and sends the request through DataManager. It then applies RxUtil's scheduler and response
 * transformers and hands the subscription to addSubscribe. The CommonSubscriber's onNext forwards
 * the result to mView.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.bean.UploadAvatarBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.http.response.BaseResponse;
import com.dalvivel.maths.util.TokenUtil;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class UserInfoPresenter extends RxPresenter<UserInfoContract.ResponseView> implements UserInfoContract.Presenter {

    private DataManager dataManager;

    @Inject
    public UserInfoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestUpdateInfo(String nickname, String avatar, String sex, String grade) {
        // DataManager takes the fields in a different order from this method: avatar, a fixed
        // empty string, nickname, token, grade. Keep the positions aligned when editing either
        // side.
        addSubscribe(dataManager.requestUpdateInfo(avatar, "", nickname, TokenUtil.getToken(), grade)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.requestUpdateInfoSuccess();
                    }
                }));
    }

    @Override
    public void requestUserInfo() {
        addSubscribe(dataManager.requestUserInfo(TokenUtil.getToken())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<LoginUserBean>(mView) {
                    @Override
                    public void onNext(LoginUserBean bean) {
                        mView.requestUserInfoSuccess(bean);
                    }
                }));
    }

    @Override
    public void requestSubmitAvatar(MultipartBody.Part file, String type) {
        // The token goes first, and the upload part and type are passed through unchanged.
        addSubscribe(dataManager.requestSubmitAvatar(TokenUtil.getToken(), file, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UploadAvatarBean>(mView) {
                    @Override
                    public void onNext(UploadAvatarBean bean) {
                        mView.requestSubmitAvatarSuccess(bean);
                    }
                }));
    }
}

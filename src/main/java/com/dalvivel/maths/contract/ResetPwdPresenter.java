/*
 * Sends a password reset request with a phone number, new password and verification code, without
 * a token. It signals the view only when RxUtil.handleBaseResponse lets the response through.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.http.response.BaseResponse;

import javax.inject.Inject;

public class ResetPwdPresenter extends RxPresenter<ResetPwdContract.ResponseView> implements ResetPwdContract.Presenter {

    private DataManager dataManager;

    @Inject
    public ResetPwdPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestResetPwd(String phone, String password, String verificationCode) {
        // As in RegisterPresenter, the password and code swap places, since
        // DataManager.requestResetPwd takes the code second and the password third.
        addSubscribe(dataManager.requestResetPwd(phone, verificationCode, password)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.requestResetPwdSuccess();
                    }
                }));
    }
}

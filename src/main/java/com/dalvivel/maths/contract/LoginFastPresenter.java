/*
 * Runs the SMS-code login screen's two requests. Each builds a DataManager call, applies RxUtil's
 * scheduler helper and a response transformer, and registers a CommonSubscriber bound to mView
 * through addSubscribe. Login uses handleResult, so the view receives the unwrapped LoginUserBean.
 * The code request uses handleBaseResponse and only signals success.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.http.response.BaseResponse;

import javax.inject.Inject;

public class LoginFastPresenter extends RxPresenter<LoginFastContract.ResponseView>
        implements LoginFastContract.Presenter {

    private DataManager dataManager;

    @Inject
    public LoginFastPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestLoginFast(String type, String telephone, String smsCode) {
        addSubscribe(dataManager.
                requestLoginFast(telephone, smsCode, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<LoginUserBean>(mView) {
                    @Override
                    public void onNext(LoginUserBean loginUserBean) {
                        mView.requestLoginFastSuccess(loginUserBean);
                    }
                })
        );
    }

    @Override
    public void requestVerificationCode(String telephone) {
        // Same DataManager request and transformers as
        // ForgetPasswordPresenter.requestVerificationCode; only the view it reports to differs.
        addSubscribe(dataManager
                .requestVerificationCode(telephone)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse responseBody) {
                        mView.requestVerificationCodeSuccess();
                    }
                })
        );
    }
}

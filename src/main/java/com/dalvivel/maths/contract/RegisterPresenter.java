/*
 * Sends the two sign-up requests, the code request and the registration, through DataManager and
 * tells the view when each succeeds. Neither request uses a token. Both use
 * RxUtil.handleBaseResponse, so the view receives no data, only the success call. Which request
 * comes first is left to the caller.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.http.response.BaseResponse;

import javax.inject.Inject;

public class RegisterPresenter extends RxPresenter<RegisterContract.ResponseView> implements RegisterContract.Presenter {

    private DataManager dataManager;

    @Inject
    public RegisterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestVerificationCode(String phone) {
        // Each call sends a new request, and nothing in this presenter limits how often a code can
        // be asked for.
        addSubscribe(dataManager.requestVerificationCode(phone)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.requestVerificationCodeSuccess();
                    }
                }));
    }

    @Override
    public void requestRegister(String phone, String password, String verificationCode) {
        // Phone, code and password are sent as given, with no trimming or empty checks here. The
        // response body is not read; only success is signalled.
        addSubscribe(dataManager.requestRegister(phone, verificationCode, password)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.requestRegisterSuccess();
                    }
                }));
    }
}

/*
 * Drives the password-reset screen: each request method builds a DataManager call, passes it
 * through RxUtil's scheduler helper and handleBaseResponse, subscribes a CommonSubscriber bound to
 * mView, and registers it through the inherited addSubscribe. A successful item reaches the view
 * only as a no-argument success callback. Neither subscriber overrides onError, so failures are
 * left to CommonSubscriber's own handling.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.http.response.BaseResponse;

import javax.inject.Inject;

public class ForgetPasswordPresenter extends RxPresenter<ForgetPasswordContract.ResponseView>
        implements ForgetPasswordContract.Presenter {

    /**
     * Set once by the injected constructor and shared by both request methods.
     */
    private DataManager dataManager;

    @Inject
    public ForgetPasswordPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestVerificationCode(String telephone) {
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

    @Override
    public void requestResetPwd(String telephone, String password, String smsCode) {
        // The DataManager call takes the SMS code before the password, the reverse of this
        // method's parameter order.
        addSubscribe(dataManager
                .requestResetPwd(telephone, smsCode, password)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse responseBody) {
                        mView.requestResetPwdSuccess();
                    }
                })
        );
    }

}

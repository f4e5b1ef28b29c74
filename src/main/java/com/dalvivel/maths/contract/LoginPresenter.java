/*
 * Runs the password login request. requestLogin forwards its values to DataManager, applies
 * RxUtil's scheduler helper and handleResult, and registers a CommonSubscriber bound to mView with
 * the inherited addSubscribe. A successful result reaches the view's requestLoginSuccess. Failures
 * stay with CommonSubscriber, since onError is not overridden.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.ResponseView>
        implements LoginContract.Presenter {

    private DataManager dataManager;

    @Inject
    public LoginPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestLogin(String type,String telephone, String password) {
        // No token is sent. The login type rides in the device_token slot, and the unwrapped
        // LoginUserBean goes to the view.
        addSubscribe(dataManager
                .requestLogin(telephone, password, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<LoginUserBean>(mView) {
                    @Override
                    public void onNext(LoginUserBean loginUserBean) {
                        mView.requestLoginSuccess(loginUserBean);
                    }
                })
        );
    }
}

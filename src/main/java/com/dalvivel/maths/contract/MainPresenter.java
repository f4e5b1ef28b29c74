/*
 * Runs the main screen's version check and user-info load. Both build a DataManager call and apply
 * RxUtil's scheduler helper and handleResult, so the subscriber sees the unwrapped bean. Each
 * registers a CommonSubscriber bound to mView with addSubscribe. The version check overrides
 * onError with an empty body and no super call, so CommonSubscriber's error handling does not run
 * for it; the user-info load keeps that handling.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.bean.VersionBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.util.TokenUtil;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContract.ResponseView> implements MainContract.Presenter {

    private DataManager dataManager;

    @Inject
    public MainPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestVersionUpdate() {
        addSubscribe(dataManager
                .requestVersionUpdate("1")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<VersionBean>(mView) {
                    @Override
                    public void onNext(VersionBean versionBean) {
                        mView.responseVersionUpdate(versionBean);
                    }

                    // Version check failures are ignored silently
                    @Override
                    public void onError(Throwable t) {
                    }

                })
        );

    }

    @Override
    public void requestUserInfo() {
        addSubscribe(dataManager
                .requestUserInfo(TokenUtil.getToken())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<LoginUserBean>(mView) {
                    @Override
                    public void onNext(LoginUserBean loginUserBean) {
                        mView.requestUserInfoSuccess(loginUserBean);
                    }
                })
        );
    }
}

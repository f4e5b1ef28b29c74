package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;

/**
 * Both steps report success without any data.
 */
public interface ForgetPasswordContract {
    interface Presenter extends BasePresenter<ResponseView> {

        void requestVerificationCode(String username);

        /**
         * conPwd comes before newPwd; both are Strings, so callers must keep this order.
         */
        void requestResetPwd(String verificationCode,String conPwd, String newPwd);

    }

    interface ResponseView extends BaseView {

        void requestVerificationCodeSuccess();

        void requestResetPwdSuccess();

    }

}

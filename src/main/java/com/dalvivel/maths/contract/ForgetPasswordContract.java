package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;

/**
 * Both steps report success without any data.
 */
public interface ForgetPasswordContract {
    interface Presenter extends BasePresenter<ResponseView> {

        void requestVerificationCode(String telephone);

        /**
         * password comes before smsCode; both are Strings, so callers must keep this order.
         */
        void requestResetPwd(String telephone,String password, String smsCode);

    }

    interface ResponseView extends BaseView {

        void requestVerificationCodeSuccess();

        void requestResetPwdSuccess();

    }

}

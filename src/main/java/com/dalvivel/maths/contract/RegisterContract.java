/*
 * Declares the sign-up contract: the presenter asks for a verification code for a phone number and
 * then registers with phone, password and code, and the view gets a bare signal for each step.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;

public interface RegisterContract {

    interface Presenter extends BasePresenter<ResponseView> {
        void requestVerificationCode(String phone);
        void requestRegister(String phone, String password, String verificationCode);
    }

    interface ResponseView extends BaseView {
        void requestVerificationCodeSuccess();
        void requestRegisterSuccess();
    }
}

/*
 * Declares the password reset contract: the presenter sends phone, new password and verification
 * code, and the view gets a bare success signal.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;

public interface ResetPwdContract {

    interface Presenter extends BasePresenter<ResponseView> {
        void requestResetPwd(String phone, String password, String verificationCode);
    }

    interface ResponseView extends BaseView {
        void requestResetPwdSuccess();
    }
}

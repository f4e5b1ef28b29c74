/*
 * Declares login by SMS code. requestVerificationCode asks for a code for a telephone and reports
 * success with no payload. requestLoginFast logs in with telephone and code and returns a
 * LoginUserBean.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.LoginUserBean;

public interface LoginFastContract {
    interface Presenter extends BasePresenter<ResponseView> {
        void requestLoginFast(String type, String telephone, String smsCode);

        void requestVerificationCode(String telephone);
    }

    interface ResponseView extends BaseView {
        void requestLoginFastSuccess(LoginUserBean bean);

        void requestVerificationCodeSuccess();
    }
}

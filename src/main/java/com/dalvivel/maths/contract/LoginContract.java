/*
 * Declares the password login: requestLogin takes a type, telephone and password, and on success
 * hands the view the LoginUserBean.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.LoginUserBean;

public interface LoginContract {
    interface Presenter extends BasePresenter<ResponseView> {
        void requestLogin(String type, String telephone, String password);
    }

    interface ResponseView extends BaseView {
        void requestLoginSuccess(LoginUserBean bean);
    }
}

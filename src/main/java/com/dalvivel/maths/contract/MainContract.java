/*
 * Declares the main screen's two requests, a version check and a user-info load. Neither takes
 * arguments, and each reports its bean to its own view callback.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.bean.VersionBean;

public interface MainContract {
    interface Presenter extends BasePresenter<ResponseView> {
        void requestVersionUpdate();

        void requestUserInfo();
    }

    interface ResponseView extends BaseView {
        void responseVersionUpdate(VersionBean bean);
        void requestUserInfoSuccess(LoginUserBean bean);
    }
}

/*
 * Pairs the user-profile presenter with its view: each of the three Presenter requests has one
 * matching success callback on ResponseView, and results come back through it.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.LoginUserBean;
import com.dalvivel.maths.bean.UploadAvatarBean;

import okhttp3.MultipartBody;

public interface UserInfoContract {

    interface ResponseView extends BaseView {

        void requestUpdateInfoSuccess();

        void requestUserInfoSuccess(LoginUserBean bean);

        void requestSubmitAvatarSuccess(UploadAvatarBean bean);

    }

    interface Presenter extends BasePresenter<ResponseView> {

        /**
         * Takes the profile fields as plain strings, and UserInfoPresenter decides how they map
         * onto the server call.
         */
        void requestUpdateInfo(String nickname, String avatar, String sex, String grade);

        void requestUserInfo();

        void requestSubmitAvatar(MultipartBody.Part file, String type);

    }
}

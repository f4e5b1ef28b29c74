/*
 * Declares the recent-play contract: the presenter requests plays for a caller-given token and
 * book type, and the view receives them as a list of LatelyPlayItmeBean.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.LatelyPlayItmeBean;

import java.util.List;

public interface PlayRecordContract {

    interface Presenter extends BasePresenter<ResponseView> {
        void requestLatelyPlay(String token, String bookType);
    }

    interface ResponseView extends BaseView {
        void requestLatelyPlaySuccess(List<LatelyPlayItmeBean> list);
    }
}

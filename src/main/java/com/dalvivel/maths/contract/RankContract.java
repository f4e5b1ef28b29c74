package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.RankBean;

public interface RankContract {

    interface Presenter extends BasePresenter<ResponseView> {
        /**
         * pageNo is a string like the other filters. The add-to-shelf callback carries no payload.
         */
        void requestRank(String token, String grade, String term, String rankType, String pageNo);
        void requestAddBookShelf(String token, String id);
    }

    interface ResponseView extends BaseView {
        void requestRankSuccess(RankBean rankBean);
        void requestAddBookShelfSuccess();
    }
}

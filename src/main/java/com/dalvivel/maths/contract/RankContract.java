/*
 * Declares the ranking contract: the presenter loads a ranking and adds a book to the shelf, and
 * the view receives the RankBean or a success signal.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.RankBean;

public interface RankContract {

    interface Presenter extends BasePresenter<ResponseView> {
        /**
         * All filters are strings. The add-to-shelf callback carries no payload.
         */
        void requestRank(String token, String pageSize, String productCode, String sortTime, String speedUpLevel);
        /**
         * Unlike the details screen's add call, this one takes the token from the caller and no
         * book type, so the presenter must supply the type.
         */
        void requestAddBookShelf(String token, String id);
    }

    interface ResponseView extends BaseView {
        void requestRankSuccess(RankBean rankBean);
        void requestAddBookShelfSuccess();
    }
}

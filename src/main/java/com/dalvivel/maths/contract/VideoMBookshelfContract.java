/*
 * Pairs the bookshelf presenter with its view. The delete request takes a list position that comes
 * back unchanged in its success callback, alongside the server result.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.BookBean;
import com.dalvivel.maths.bean.ResultBean;

public interface VideoMBookshelfContract {
    interface Presenter extends BasePresenter<View>{

        void requestBookShelf();

        void requestBookShelfDelete(String bookId, int position);

    }

    interface View extends BaseView{

        void requestBookShelfSuccess(BookBean data);

        void requestBookShelfDeleteSuccess(ResultBean data, int position);

    }
}

/*
 * Declares the bookshelf management contract: the presenter loads the shelf and deletes an entry,
 * and the view receives the loaded PictureBookBean or a bare delete signal.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.PictureBookBean;

public interface PictureBookManagerBookshelfContract {

    interface Presenter extends BasePresenter<ResponseView> {
        void requestPictureBookBookshelf();

        /**
         * Token and book type come from the caller here, while the load call takes neither.
         */
        void requestBookShelfDelete(String token, String id, String bookType);
    }

    interface ResponseView extends BaseView {
        void requestPictureBookBookshelfSuccess(PictureBookBean pictureBookBean);

        void requestBookShelfDeleteSuccess();
    }
}

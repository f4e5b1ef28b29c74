/*
 * Pairs a presenter that loads a collection list by type and deletes one entry with a view;
 * deletion success returns both the server's ResultBean and the caller's position.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.CollectionBean;
import com.dalvivel.maths.bean.ResultBean;

public interface CollectionContract {
    interface Presenter extends BasePresenter<ResponseView> {

        void requestCollection(String type);

        void requestCollectionDelete(String id,int position);

    }

    interface ResponseView extends BaseView {

        void requestCollectionSuccess(CollectionBean collectionBean);

        void requestCollectionDeleteSuccess(ResultBean resultBean,int position);

    }

}

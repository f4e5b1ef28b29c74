/*
 * Loads the user's collection for a type and deletes entries by id. Both calls send the token from
 * TokenUtil and unwrap the reply with handleResult, so even the delete yields a ResultBean body,
 * which reaches the view together with the list position.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.CollectionBean;
import com.dalvivel.maths.bean.ResultBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.util.TokenUtil;

import javax.inject.Inject;

public class CollectionPresenter  extends RxPresenter<CollectionContract.ResponseView>
            implements CollectionContract.Presenter {

    private DataManager dataManager;

    @Inject
    public CollectionPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    @Override
    public void requestCollection(String type) {
        // type is a String and is forwarded unchanged after the session token.
        addSubscribe(dataManager.requestCollection(TokenUtil.getToken(), type)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<CollectionBean>handleResult())
                    .subscribeWith(new CommonSubscriber<CollectionBean>(mView) {
                        @Override
                        public void onNext(CollectionBean collectionBean) {
                            mView.requestCollectionSuccess(collectionBean);
                        }
                    })
        );
    }

    @Override
    public void requestCollectionDelete(String id, final int position) {
        // Unlike the shelf deletes in the other presenters, this uses handleResult rather than
        // handleBaseResponse and sends no fixed extra argument; position is final so the anonymous
        // subscriber can capture it.
        addSubscribe(dataManager.requestCollectionDelete(TokenUtil.getToken(), id)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<ResultBean>handleResult())
                    .subscribeWith(new CommonSubscriber<ResultBean>(mView) {
                        @Override
                        public void onNext(ResultBean bean) {
                            // The ResultBean and the position are passed on together without being
                            // inspected here.
                            mView.requestCollectionDeleteSuccess(bean,position);
                        }
                    })
        );
    }

}

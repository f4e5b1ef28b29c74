/*
 * Pairs a presenter that requests an app list and a top app with a view whose success callbacks
 * carry no data, only the fact of success.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;

public interface MineContract {
  interface Presenter extends BasePresenter<ResponseView> {
        void requestAppLists(String sortTime,String speedUpLevel,String pageNum);
    void requestTopApp(String type);
  }

  interface ResponseView extends BaseView {
    void requestAppListsSuccess();
    void requestTopAppSuccess();
  }
}

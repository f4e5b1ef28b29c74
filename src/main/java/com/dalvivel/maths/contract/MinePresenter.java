/*
 * Sends two requests through DataManager and signals the view when each succeeds, passing no
 * response data on. Both streams use RxUtil.handleBaseResponse rather than handleResult. Their
 * subscribers receive a BaseResponse that onNext does not read.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;
import com.dalvivel.maths.http.response.BaseResponse;
import com.dalvivel.maths.util.TokenUtil;

import javax.inject.Inject;

public class MinePresenter extends RxPresenter<MineContract.ResponseView>
    implements MineContract.Presenter {
  private DataManager dataManager;

  @Inject public MinePresenter(DataManager dataManager) {
    this.dataManager = dataManager;
  }

    @Override
    public void requestAppLists(String sortTime, String speedUpLevel,String pageNum) {
        // The token from TokenUtil goes first, then sortTime and speedUpLevel, then the fixed
        // strings "1" and "3".
        addSubscribe(dataManager.requestAppLists(TokenUtil.getToken(),sortTime,speedUpLevel,"1","3")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(
                        new CommonSubscriber<BaseResponse>(mView) {
                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                mView.requestAppListsSuccess();
                            }
                        }));
    }

  @Override public void requestTopApp(String type) {
    // type is the only argument sent, and no token is added here, unlike in requestAppLists.
    addSubscribe(dataManager.requestTopApp(type)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleBaseResponse())
        .subscribeWith(
            new CommonSubscriber<BaseResponse>(mView) {
              @Override
              public void onNext(BaseResponse baseResponse) {
                mView.requestTopAppSuccess();
              }
            }));
  }
}

/*
 * Loads a page of materials and, for a code, a list of AttarBean through DataManager. Each request
 * runs as an Rx stream through RxUtil's two transformers into a CommonSubscriber bound to the
 * view. Each result reaches the view unchanged through its own success callback. The two requests
 * share only the DataManager and need no call order between them.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.AttarBean;
import com.dalvivel.maths.bean.MaterialBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class MaterialParentPresenter extends RxPresenter<MaterialContract.ResponseView>
    implements MaterialContract.Presenter {
  private DataManager dataManager;

  @Inject public MaterialParentPresenter(DataManager dataManager) {
    this.dataManager = dataManager;
  }

  /**
   * token, topicId, pageSize, productCode and courseId are all strings, passed to DataManager
   * unchanged and in this order.
   */
  @Override public void requestMaterial(String token, String topicId, String pageSize, String productCode,
      String courseId) {
    // RxUtil.rxSchedulerHelper is applied before RxUtil.handleResult, and subscribeWith returns
    // the subscriber itself, which is what addSubscribe receives.
    addSubscribe(dataManager.requestMaterial(token, topicId, pageSize, productCode, courseId)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(
            new CommonSubscriber<MaterialBean>(mView) {
              @Override
              public void onNext(MaterialBean materialBean) {
                mView.requestMaterialSuccess(materialBean);
              }
            }));
  }

  @Override public void requestAttar(String code) {
    addSubscribe(dataManager.requestAttar(code)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(
            new CommonSubscriber<List<AttarBean>>(mView) {

              @Override public void onNext(List<AttarBean> list) {
                mView.requestAttarSuccess(list);
              }
            }));
  }
}

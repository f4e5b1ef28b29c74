package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.AttarBean;
import com.dalvivel.maths.bean.MaterialBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for MaterialContract views. Both requests use the same scheduler and result
 * transforms, and each result is passed straight to the view.
 */
public class MaterialParentPresenter extends RxPresenter<MaterialContract.ResponseView>
    implements MaterialContract.Presenter {
  private DataManager dataManager;

  @Inject public MaterialParentPresenter(DataManager dataManager) {
    this.dataManager = dataManager;
  }

  /**
   * level, subject, type, page and num are all strings, passed to DataManager unchanged and in
   * this order.
   */
  @Override public void requestMaterial(String level, String subject, String type, String page,
      String num) {
    addSubscribe(dataManager.requestMaterial(level, subject, type, page, num)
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

  @Override public void requestAttar(String level) {
    addSubscribe(dataManager.requestAttar(level)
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

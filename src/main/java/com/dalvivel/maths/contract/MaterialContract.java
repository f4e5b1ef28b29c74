package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.AttarBean;
import com.dalvivel.maths.bean.MaterialBean;

import java.util.List;

/**
 * Contract for the material parent screen. It loads a page of materials and, for a code, a list
 * of AttarBean.
 */
public interface MaterialContract {

  interface Presenter extends BasePresenter<ResponseView> {

    void requestMaterial(String token, String topicId, String pageSize, String productCode, String courseId);

    void requestAttar(String code);
  }

  interface ResponseView extends BaseView {

    void requestMaterialSuccess(MaterialBean materialBean);

    void requestAttarSuccess(List<AttarBean> list);
  }
}

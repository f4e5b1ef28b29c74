package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.AttarBean;
import com.dalvivel.maths.bean.MaterialBean;

import java.util.List;

/**
 * Contract for the material parent screen. It loads a page of materials and, for a level, a list
 * of AttarBean.
 */
public interface MaterialContract {

  interface Presenter extends BasePresenter<ResponseView> {

    void requestMaterial(String level, String subject, String type, String page, String num);

    void requestAttar(String level);
  }

  interface ResponseView extends BaseView {

    void requestMaterialSuccess(MaterialBean materialBean);

    void requestAttarSuccess(List<AttarBean> list);
  }
}

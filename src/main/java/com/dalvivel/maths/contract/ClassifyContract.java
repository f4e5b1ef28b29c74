/*
 * Pairs a presenter that loads a CategoryTwoBean list for a category id and taxonomy, and a
 * display configuration, with a view receiving that list and a ConfigureShowBean.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.BasePresenter;
import com.dalvivel.maths.base.BaseView;
import com.dalvivel.maths.bean.CategoryTwoBean;
import com.dalvivel.maths.bean.ConfigureShowBean;

import java.util.List;

public interface ClassifyContract {
    interface Presenter extends BasePresenter<ResponseView> {

        void requestPrimarySchool(String categoryId,String categoryTaxonomy, String token);

        void requestShow();

    }

    interface ResponseView extends BaseView {

        void requestPrimarySchoolSuccess(List<CategoryTwoBean> list);

        void requestShowSuccess(ConfigureShowBean configureShowBean);

    }

}

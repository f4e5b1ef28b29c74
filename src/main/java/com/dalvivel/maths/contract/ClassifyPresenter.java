/*
 * Fetches a CategoryTwoBean list for caller-given category parameters and a ConfigureShowBean for
 * a fixed subject string. Each request goes through RxUtil's scheduler and handleResult
 * transformers and passes its result straight to the matching view method. The caller supplies the
 * token for the category call, and the configuration request carries only that fixed string.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.base.RxPresenter;
import com.dalvivel.maths.bean.CategoryTwoBean;
import com.dalvivel.maths.bean.ConfigureShowBean;
import com.dalvivel.maths.http.CommonSubscriber;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class ClassifyPresenter extends RxPresenter<ClassifyContract.ResponseView>
            implements ClassifyContract.Presenter {

    private DataManager dataManager;

    @Inject
    public ClassifyPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    @Override
    public void requestPrimarySchool(String categoryId,String categoryTaxonomy, String token) {
        // Unlike most presenters here, neither call in this class reads TokenUtil. The list is
        // passed to the view exactly as received.
        addSubscribe(dataManager.requestCategoryTwo(categoryId,categoryTaxonomy,token)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<List<CategoryTwoBean>>handleResult())
                    .subscribeWith(new CommonSubscriber<List<CategoryTwoBean>>(mView) {
                        @Override
                        public void onNext(List<CategoryTwoBean> list) {
                            mView.requestPrimarySchoolSuccess(list);
                        }
                    })
        );
    }

    @Override
    public void requestShow() {
        // The argument is a constant string literal, so every call asks for the same configuration
        // whatever the screen state.
        addSubscribe(dataManager.requestShow("小学语文")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<ConfigureShowBean>handleResult())
                .subscribeWith(new CommonSubscriber<ConfigureShowBean>(mView) {
                    @Override
                    public void onNext(ConfigureShowBean configureShowBean) {
                          mView.requestShowSuccess(configureShowBean);
                    }
                })
        );
    }

}

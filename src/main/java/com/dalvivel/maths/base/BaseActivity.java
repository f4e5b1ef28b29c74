/*
 * Ties a Dagger-built presenter to the activity lifecycle on top of SimpleActivity. The subclass
 * injects through getActivityComponent, and the presenter is then attached to this view. It is
 * released in onDestroy before the superclass removes the activity from App. The error and loading
 * callbacks close the shared loading popup, and the state callbacks do nothing unless a subclass
 * overrides them.
 */
package com.dalvivel.maths.base;

import com.dalvivel.maths.App;
import com.dalvivel.maths.di.component.ActivityComponent;
import com.dalvivel.maths.di.component.DaggerActivityComponent;
import com.dalvivel.maths.di.module.ActivityModule;
import com.dalvivel.maths.widget.CustomToast;

import javax.inject.Inject;

/**
 * MVP activity base: the screen's initInject fills mPresenter, which is attached before
 * initEventAndData runs and detached when the screen is destroyed.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * Builds a new component on every call, so App.getAppComponent must already be set.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    /**
     * SimpleActivity calls this from onCreate just before initEventAndData.
     */
    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // Injection must come before the null check, or the presenter would never be attached.
        initInject();
        // If initInject injects nothing, mPresenter stays null and the screen runs without a
        // presenter.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching first drops the presenter's view reference and clears its pending requests
        // while the activity is still registered.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    protected abstract void initInject();

    @Override
    public void showErrorMsg(String msg) {
        // Hides any loading popup before the toast, so a failed request does not leave the spinner
        // showing.
        dismissLoading();
        CustomToast.show(msg);
    }

    @Override
    public void cancelLoading() {
        dismissLoading();
    }

    @Override
    public void stateError() {
    }

    @Override
    public void stateEmpty() {
    }

    @Override
    public void stateEmpty(int res, String text) {
    }

    @Override
    public void stateEmptyBottomButton(int res, String text, String button) {
    }

    @Override
    public void stateLoading() {
    }

    @Override
    public void stateMain() {
    }
}

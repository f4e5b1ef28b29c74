/*
 * Gives a fragment a Dagger-injected presenter. initInject fills it once in onCreate. In
 * onViewCreated it is attached to this view before the superclass runs the subclass setup, and it
 * is detached in onDestroyView. Because attach and detach follow the view, a fragment whose view
 * is rebuilt attaches the same presenter again. Error and loading callbacks reach the host
 * activity's popup through SimpleFragment, and the state callbacks are empty hooks.
 */
package com.dalvivel.maths.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvivel.maths.App;
import com.dalvivel.maths.di.component.DaggerFragmentComponent;
import com.dalvivel.maths.di.component.FragmentComponent;
import com.dalvivel.maths.di.module.FragmentModule;
import com.dalvivel.maths.widget.CustomToast;

import javax.inject.Inject;

/**
 * MVP fragment base: initInject runs in onCreate, the presenter is attached before SimpleFragment's
 * onViewCreated calls initEventAndData, and detached with the view.
 */
public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * Builds a new component on each call from the app-wide component and this fragment's module.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment instance, before any view exists, so the presenter is ready when
        // onViewCreated attaches it.
        initInject();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Attaching before super is needed because SimpleFragment.onViewCreated calls
        // initEventAndData, which may already use mPresenter with its view set.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detaching first clears the view and the pending requests, so no result reaches a
        // fragment that has no view.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    protected abstract void initInject();

    @Override
    public void showErrorMsg(String msg) {
        // Goes through requireActivity to the host SimpleActivity's popup, so this throws if the
        // fragment is not attached.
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

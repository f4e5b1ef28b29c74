/*
 * Keeps the attached view and a lazily created container of RxJava subscriptions. Subclasses
 * register each request with addSubscribe, and detachView drops the view and cancels those
 * requests.
 */
package com.dalvivel.maths.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter base: holds the view while attached and disposes every request on detach.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    protected CompositeDisposable mCompositeDisposable;

    protected void addSubscribe(Disposable subscription) {
        // Created on first use, so a presenter that never subscribes allocates nothing.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        if (mCompositeDisposable != null) {
            // clear, unlike dispose, leaves the container usable, so requests added after a later
            // attachView are still tracked.
            mCompositeDisposable.clear();
        }
    }
}

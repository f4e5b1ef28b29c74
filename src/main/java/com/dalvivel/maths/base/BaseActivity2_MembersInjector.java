/*
 * Sets the presenter field of a BaseActivity2 for Dagger. create wraps a presenter Provider, and
 * injectMembers takes one presenter from it and passes it to the static injectMPresenter, which
 * assigns the field.
 */
package com.dalvivel.maths.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity2_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseActivity2<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseActivity2_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseActivity2<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseActivity2_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity2<T> instance) {
    // The provider's get is called again on every injection, so the provider's binding decides
    // whether different activities share one presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(
      BaseActivity2<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

/*
 * Sets the presenter field of a BaseFragment2 for Dagger. create wraps a presenter Provider, and
 * injectMembers takes one presenter from it and passes it to the static injectMPresenter, which
 * assigns the field.
 */
package com.dalvivel.maths.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment2_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseFragment2<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseFragment2_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseFragment2<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseFragment2_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment2<T> instance) {
    // The provider's get is called again on every injection, so the provider's binding decides
    // whether different fragments share one presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(
      BaseFragment2<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

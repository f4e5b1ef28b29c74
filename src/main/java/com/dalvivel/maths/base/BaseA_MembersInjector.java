package com.dalvivel.maths.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter from the provider into BaseA's mPresenter field, so that field must stay
 * non-private and reachable from this package.
 */
public final class BaseA_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseA<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseA_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseA<T>> create(Provider<T> mPresenterProvider) {
    return new BaseA_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseA<T> instance) {
    // get() is called once per injection; whether each call gives a new presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(BaseA<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

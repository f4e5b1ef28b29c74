/*
 * Dagger members injector for LoginMainActivity. It keeps a Provider of LoginPresenter, and each
 * injectMembers call fetches a presenter from it and hands that to BaseActivity_MembersInjector.
 * create is a static factory with the same effect as the constructor.
 */
package com.dalvivel.maths.ui.login;

import com.dalvivel.maths.base.BaseActivity_MembersInjector;
import com.dalvivel.maths.contract.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the presenter field declared in BaseActivity.
 */
public final class LoginMainActivity_MembersInjector implements MembersInjector<LoginMainActivity> {
  /**
   * Supplies the presenter on each injection; set once in the constructor.
   */
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginMainActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginMainActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginMainActivity instance) {
    // get is called on every injection, so whether instances are shared depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

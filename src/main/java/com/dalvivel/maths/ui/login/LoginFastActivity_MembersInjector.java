/*
 * Dagger member injection for LoginFastActivity. It holds no state besides the provider, and
 * nothing reaches an activity until injectMembers is called, so constructing it or calling create
 * alone changes nothing.
 */
package com.dalvivel.maths.ui.login;

import com.dalvivel.maths.base.BaseActivity_MembersInjector;
import com.dalvivel.maths.contract.LoginFastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the LoginFastPresenter into LoginFastActivity through BaseActivity's injector. The provider is
 * asked again every time injectMembers runs.
 */
public final class LoginFastActivity_MembersInjector implements MembersInjector<LoginFastActivity> {
  private final Provider<LoginFastPresenter> mPresenterProvider;

  public LoginFastActivity_MembersInjector(Provider<LoginFastPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginFastActivity> create(
      Provider<LoginFastPresenter> mPresenterProvider) {
    return new LoginFastActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFastActivity instance) {
    // Whether separate activities share one presenter depends on the provider's scope, not on this
    // class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

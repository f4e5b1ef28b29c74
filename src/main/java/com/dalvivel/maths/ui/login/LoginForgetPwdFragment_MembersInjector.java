/*
 * Dagger member injection for LoginForgetPwdFragment. The only state is the provider passed to the
 * constructor or to create, and the presenter reaches the activity only when injectMembers is
 * called.
 */
package com.dalvivel.maths.ui.login;

import com.dalvivel.maths.base.BaseActivity_MembersInjector;
import com.dalvivel.maths.contract.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the ForgetPasswordPresenter into LoginForgetPwdFragment through BaseActivity's injector. The
 * provider is asked again on each injectMembers call.
 */
public final class LoginForgetPwdFragment_MembersInjector implements MembersInjector<LoginForgetPwdFragment> {
  /**
   * Kept for the injector's lifetime, so each later injectMembers call draws from the same
   * provider.
   */
  private final Provider<ForgetPasswordPresenter> mPresenterProvider;

  public LoginForgetPwdFragment_MembersInjector(
      Provider<ForgetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginForgetPwdFragment> create(
      Provider<ForgetPasswordPresenter> mPresenterProvider) {
    return new LoginForgetPwdFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginForgetPwdFragment instance) {
    // Whether two activities receive the same presenter depends on the provider's scope, not on
    // this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

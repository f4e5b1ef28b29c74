package com.dalvivel.maths.ui.fragment;

import com.dalvivel.maths.base.BaseFragment_MembersInjector;
import com.dalvivel.maths.contract.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the MinePresenter from the provider into UserFragment through BaseFragment's injector. The
 * provider is asked again on every injectMembers call.
 */
public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public UserFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new UserFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

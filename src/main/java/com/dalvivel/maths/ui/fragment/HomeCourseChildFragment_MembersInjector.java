/*
 * Dagger members injector that sets HomeCourseChildFragment's presenter from a provider through
 * the base fragment's injector.
 */
package com.dalvivel.maths.ui.fragment;

import com.dalvivel.maths.base.BaseFragment_MembersInjector;
import com.dalvivel.maths.contract.HomeCourseChildFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCourseChildFragment_MembersInjector implements MembersInjector<HomeCourseChildFragment> {
  private final Provider<HomeCourseChildFragmentPresenter> mPresenterProvider;

  public HomeCourseChildFragment_MembersInjector(
      Provider<HomeCourseChildFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory the component uses to get an injector bound to its presenter provider.
   */
  public static MembersInjector<HomeCourseChildFragment> create(
      Provider<HomeCourseChildFragmentPresenter> mPresenterProvider) {
    return new HomeCourseChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeCourseChildFragment instance) {
    // Calls the provider on every injection, so whether fragments share one presenter or get new
    // ones depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Wraps a presenter provider, built through create or the constructor, and on injection passes the
 * provided presenter to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.dalvivel.maths.ui.fragment;

import com.dalvivel.maths.base.BaseFragment_MembersInjector;
import com.dalvivel.maths.contract.PlayRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the presenter field declared in BaseFragment for this fragment.
 */
public final class LearningRecordFragment_MembersInjector implements MembersInjector<LearningRecordFragment> {
  /**
   * The provider is asked again on every injection, so whether two fragments share a presenter
   * depends on how the provider is scoped.
   */
  private final Provider<PlayRecordPresenter> mPresenterProvider;

  public LearningRecordFragment_MembersInjector(Provider<PlayRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LearningRecordFragment> create(
      Provider<PlayRecordPresenter> mPresenterProvider) {
    return new LearningRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LearningRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

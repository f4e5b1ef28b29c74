/*
 * Dagger members injector that sets AnswerBookFragment's presenter from a provider through the
 * base fragment's injector.
 */
package com.dalvivel.maths.ui.fragment;

import com.dalvivel.maths.base.BaseFragment_MembersInjector;
import com.dalvivel.maths.contract.AnswerBookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerBookFragment_MembersInjector implements MembersInjector<AnswerBookFragment> {
  private final Provider<AnswerBookPresenter> mPresenterProvider;

  public AnswerBookFragment_MembersInjector(Provider<AnswerBookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory the component uses to get an injector bound to its presenter provider.
   */
  public static MembersInjector<AnswerBookFragment> create(
      Provider<AnswerBookPresenter> mPresenterProvider) {
    return new AnswerBookFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnswerBookFragment instance) {
    // Calls the provider on every injection, so the scope of the provider decides whether
    // fragments share a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

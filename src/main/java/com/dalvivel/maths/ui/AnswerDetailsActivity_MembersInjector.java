package com.dalvivel.maths.ui;

import com.dalvivel.maths.base.BaseActivity_MembersInjector;
import com.dalvivel.maths.contract.AnswerBDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the mPresenter field declared in BaseActivity with a fresh presenter from the provider; no other
 * field of this activity is injected.
 */
public final class AnswerDetailsActivity_MembersInjector implements MembersInjector<AnswerDetailsActivity> {
  private final Provider<AnswerBDetailsPresenter> mPresenterProvider;

  public AnswerDetailsActivity_MembersInjector(
      Provider<AnswerBDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnswerDetailsActivity> create(
      Provider<AnswerBDetailsPresenter> mPresenterProvider) {
    return new AnswerDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnswerDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

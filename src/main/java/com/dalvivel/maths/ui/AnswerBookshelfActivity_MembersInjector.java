package com.dalvivel.maths.ui;

import com.dalvivel.maths.base.BaseActivity_MembersInjector;
import com.dalvivel.maths.contract.AnswerBookshelfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the mPresenter field declared in BaseActivity with a fresh presenter from the provider; no other
 * field of this activity is injected.
 */
public final class AnswerBookshelfActivity_MembersInjector implements MembersInjector<AnswerBookshelfActivity> {
  private final Provider<AnswerBookshelfPresenter> mPresenterProvider;

  public AnswerBookshelfActivity_MembersInjector(Provider<AnswerBookshelfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnswerBookshelfActivity> create(
      Provider<AnswerBookshelfPresenter> mPresenterProvider) {
    return new AnswerBookshelfActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnswerBookshelfActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

package com.dalvivel.maths.ui.HbManager;

import com.dalvivel.maths.base.BaseFragment_MembersInjector;
import com.dalvivel.maths.contract.PictureBookManagerBookshelfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Hands the presenter from the provider to the shared BaseFragment injector. A value is requested from
 * the provider each time injectMembers runs.
 */
public final class HBookMBookshelfFragment_MembersInjector implements MembersInjector<HBookMBookshelfFragment> {
  private final Provider<PictureBookManagerBookshelfPresenter> mPresenterProvider;

  public HBookMBookshelfFragment_MembersInjector(
      Provider<PictureBookManagerBookshelfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HBookMBookshelfFragment> create(
      Provider<PictureBookManagerBookshelfPresenter> mPresenterProvider) {
    return new HBookMBookshelfFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HBookMBookshelfFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

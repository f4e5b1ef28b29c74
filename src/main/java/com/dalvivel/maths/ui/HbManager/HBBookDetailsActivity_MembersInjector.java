package com.dalvivel.maths.ui.HbManager;

import com.dalvivel.maths.base.BaseActivity_MembersInjector;
import com.dalvivel.maths.contract.PictureBookDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Hands the presenter from the provider to the shared BaseActivity injector. A value is requested from
 * the provider each time injectMembers runs.
 */
public final class HBBookDetailsActivity_MembersInjector implements MembersInjector<HBBookDetailsActivity> {
  private final Provider<PictureBookDetailsPresenter> mPresenterProvider;

  public HBBookDetailsActivity_MembersInjector(
      Provider<PictureBookDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HBBookDetailsActivity> create(
      Provider<PictureBookDetailsPresenter> mPresenterProvider) {
    return new HBBookDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HBBookDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

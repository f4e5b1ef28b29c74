/*
 * Dagger-generated injector for HBookMPurchaseFragment: it holds one presenter provider and, on
 * each injectMembers call, takes an instance from it and passes it to BaseFragment's injector to
 * set the inherited field.
 */
package com.dalvivel.maths.ui.HbManager;

import com.dalvivel.maths.base.BaseFragment_MembersInjector;
import com.dalvivel.maths.contract.PictureBookManagerOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injects the presenter through BaseFragment's injector because the field belongs to the base
 * class.
 */
public final class HBookMPurchaseFragment_MembersInjector implements MembersInjector<HBookMPurchaseFragment> {
  private final Provider<PictureBookManagerOrderPresenter> mPresenterProvider;

  public HBookMPurchaseFragment_MembersInjector(
      Provider<PictureBookManagerOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HBookMPurchaseFragment> create(
      Provider<PictureBookManagerOrderPresenter> mPresenterProvider) {
    return new HBookMPurchaseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HBookMPurchaseFragment instance) {
    // The provider decides whether each injection gets a fresh or a shared presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

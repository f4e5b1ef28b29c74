package com.dalvivel.maths.ui.VideoManager;

import com.dalvivel.maths.base.BaseFragment_MembersInjector;
import com.dalvivel.maths.contract.PurchasedBookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoMPurchasedFragment_MembersInjector implements MembersInjector<VideoMPurchasedFragment> {
  private final Provider<PurchasedBookPresenter> mPresenterProvider;

  public VideoMPurchasedFragment_MembersInjector(
      Provider<PurchasedBookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoMPurchasedFragment> create(
      Provider<PurchasedBookPresenter> mPresenterProvider) {
    return new VideoMPurchasedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoMPurchasedFragment instance) {
    // Sets the presenter field declared in BaseFragment. Each injection calls get() once, so the
    // provider's scoping decides whether fragments share a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

package com.dalvivel.maths.ui.VideoManager;

import com.dalvivel.maths.base.BaseFragment_MembersInjector;
import com.dalvivel.maths.contract.VideoMBookshelfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoMBookshelfFragment_MembersInjector implements MembersInjector<VideoMBookshelfFragment> {
  private final Provider<VideoMBookshelfPresenter> mPresenterProvider;

  public VideoMBookshelfFragment_MembersInjector(Provider<VideoMBookshelfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoMBookshelfFragment> create(
      Provider<VideoMBookshelfPresenter> mPresenterProvider) {
    return new VideoMBookshelfFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoMBookshelfFragment instance) {
    // Sets the presenter field declared in BaseFragment. Each injection calls get() once, so the
    // provider's scoping decides whether fragments share a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

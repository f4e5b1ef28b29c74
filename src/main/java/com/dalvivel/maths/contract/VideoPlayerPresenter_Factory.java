/*
 * Supplies VideoPlayerPresenter for dagger. get() pulls a DataManager from the stored provider on
 * each call and builds a new presenter, so nothing is cached. create wraps a provider, and
 * newInstance builds a presenter from a DataManager directly.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerPresenter_Factory implements Factory<VideoPlayerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public VideoPlayerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VideoPlayerPresenter get() {
    return new VideoPlayerPresenter(dataManagerProvider.get());
  }

  public static VideoPlayerPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new VideoPlayerPresenter_Factory(dataManagerProvider);
  }

  public static VideoPlayerPresenter newInstance(DataManager dataManager) {
    return new VideoPlayerPresenter(dataManager);
  }
}

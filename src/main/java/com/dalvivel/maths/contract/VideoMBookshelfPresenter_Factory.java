/*
 * Supplies VideoMBookshelfPresenter for dagger. get() calls the stored DataManager provider on
 * every use and builds a fresh presenter. create wraps a provider in a new factory, and
 * newInstance builds a presenter directly from a DataManager passed in.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoMBookshelfPresenter_Factory implements Factory<VideoMBookshelfPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public VideoMBookshelfPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VideoMBookshelfPresenter get() {
    return new VideoMBookshelfPresenter(dataManagerProvider.get());
  }

  public static VideoMBookshelfPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new VideoMBookshelfPresenter_Factory(dataManagerProvider);
  }

  public static VideoMBookshelfPresenter newInstance(DataManager dataManager) {
    return new VideoMBookshelfPresenter(dataManager);
  }
}

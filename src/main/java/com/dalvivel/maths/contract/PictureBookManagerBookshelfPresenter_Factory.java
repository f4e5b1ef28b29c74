/*
 * Dagger factory that builds PictureBookManagerBookshelfPresenter from a DataManager provider.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureBookManagerBookshelfPresenter_Factory implements Factory<PictureBookManagerBookshelfPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PictureBookManagerBookshelfPresenter_Factory(
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PictureBookManagerBookshelfPresenter get() {
    // A new presenter is made on every get() call, with whatever DataManager the provider returns
    // then.
    return new PictureBookManagerBookshelfPresenter(dataManagerProvider.get());
  }

  public static PictureBookManagerBookshelfPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new PictureBookManagerBookshelfPresenter_Factory(dataManagerProvider);
  }

  /**
   * Creates the presenter from a given DataManager directly and needs no factory instance.
   */
  public static PictureBookManagerBookshelfPresenter newInstance(
      DataManager dataManager) {
    return new PictureBookManagerBookshelfPresenter(dataManager);
  }
}

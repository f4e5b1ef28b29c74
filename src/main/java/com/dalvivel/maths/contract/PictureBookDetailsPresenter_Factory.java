/*
 * Dagger factory that builds PictureBookDetailsPresenter from a DataManager provider.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureBookDetailsPresenter_Factory implements Factory<PictureBookDetailsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PictureBookDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PictureBookDetailsPresenter get() {
    // Each get() call creates a new presenter and asks the provider for a DataManager at that
    // moment.
    return new PictureBookDetailsPresenter(dataManagerProvider.get());
  }

  public static PictureBookDetailsPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new PictureBookDetailsPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter directly from a DataManager the caller already has, without a provider or
   * factory instance.
   */
  public static PictureBookDetailsPresenter newInstance(DataManager dataManager) {
    return new PictureBookDetailsPresenter(dataManager);
  }
}

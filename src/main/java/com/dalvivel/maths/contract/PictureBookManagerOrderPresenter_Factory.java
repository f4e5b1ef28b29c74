/*
 * Dagger factory that builds PictureBookManagerOrderPresenter from a DataManager provider.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureBookManagerOrderPresenter_Factory implements Factory<PictureBookManagerOrderPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PictureBookManagerOrderPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PictureBookManagerOrderPresenter get() {
    // Each get() call builds a fresh presenter, resolving the DataManager from the provider at
    // that moment.
    return new PictureBookManagerOrderPresenter(dataManagerProvider.get());
  }

  public static PictureBookManagerOrderPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new PictureBookManagerOrderPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds the presenter from a DataManager the caller already holds, bypassing the provider.
   */
  public static PictureBookManagerOrderPresenter newInstance(
      DataManager dataManager) {
    return new PictureBookManagerOrderPresenter(dataManager);
  }
}

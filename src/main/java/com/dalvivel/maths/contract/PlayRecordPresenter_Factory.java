/*
 * Dagger factory that builds PlayRecordPresenter from a DataManager provider.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayRecordPresenter_Factory implements Factory<PlayRecordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PlayRecordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PlayRecordPresenter get() {
    // Every get() call makes a new presenter and pulls a DataManager from the provider.
    return new PlayRecordPresenter(dataManagerProvider.get());
  }

  public static PlayRecordPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PlayRecordPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter from an existing DataManager without going through a provider.
   */
  public static PlayRecordPresenter newInstance(DataManager dataManager) {
    return new PlayRecordPresenter(dataManager);
  }
}

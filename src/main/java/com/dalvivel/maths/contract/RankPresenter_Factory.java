/*
 * Dagger factory that builds RankPresenter from a DataManager provider.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankPresenter_Factory implements Factory<RankPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RankPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RankPresenter get() {
    // Each get() call returns a new presenter built with the provider's current DataManager.
    return new RankPresenter(dataManagerProvider.get());
  }

  public static RankPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RankPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter directly from a given DataManager.
   */
  public static RankPresenter newInstance(DataManager dataManager) {
    return new RankPresenter(dataManager);
  }
}

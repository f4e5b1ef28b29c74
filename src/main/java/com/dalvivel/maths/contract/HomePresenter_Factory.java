/*
 * Dagger factory for HomePresenter. get() fetches a DataManager from the stored Provider and
 * returns a new presenter on every call. create wraps a provider, and newInstance constructs a
 * presenter straight from a given DataManager.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public HomePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    return new HomePresenter(dataManagerProvider.get());
  }

  public static HomePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new HomePresenter_Factory(dataManagerProvider);
  }

  public static HomePresenter newInstance(DataManager dataManager) {
    return new HomePresenter(dataManager);
  }
}

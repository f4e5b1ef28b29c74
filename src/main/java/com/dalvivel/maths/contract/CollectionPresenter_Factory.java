/*
 * Provides CollectionPresenter instances for injection: get pulls a DataManager from the provider
 * on each request, and newInstance constructs the presenter from a DataManager supplied by the
 * caller.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CollectionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CollectionPresenter get() {
    // Each call returns a newly built presenter; none is stored.
    return newInstance(dataManagerProvider.get());
  }

  public static CollectionPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CollectionPresenter_Factory(dataManagerProvider);
  }

  public static CollectionPresenter newInstance(DataManager dataManager) {
    return new CollectionPresenter(dataManager);
  }
}

/*
 * Dagger factory that builds PurchasedBookPresenter from a DataManager provider.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasedBookPresenter_Factory implements Factory<PurchasedBookPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PurchasedBookPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PurchasedBookPresenter get() {
    // A new presenter is created on each get() call, using the DataManager the provider returns
    // then.
    return new PurchasedBookPresenter(dataManagerProvider.get());
  }

  public static PurchasedBookPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PurchasedBookPresenter_Factory(dataManagerProvider);
  }

  /**
   * Creates the presenter straight from a given DataManager, with no provider involved.
   */
  public static PurchasedBookPresenter newInstance(DataManager dataManager) {
    return new PurchasedBookPresenter(dataManager);
  }
}

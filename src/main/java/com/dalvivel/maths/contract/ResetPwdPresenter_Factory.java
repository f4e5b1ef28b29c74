/*
 * Supplies ResetPwdPresenter instances for dagger. get() builds a new presenter from whatever
 * DataManager the stored provider returns. The static create wraps a provider in a new factory,
 * and newInstance builds a presenter straight from a DataManager.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPwdPresenter_Factory implements Factory<ResetPwdPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ResetPwdPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ResetPwdPresenter get() {
    // The provider is asked on every call, so this factory caches no presenter.
    return new ResetPwdPresenter(dataManagerProvider.get());
  }

  public static ResetPwdPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ResetPwdPresenter_Factory(dataManagerProvider);
  }

  public static ResetPwdPresenter newInstance(DataManager dataManager) {
    return new ResetPwdPresenter(dataManager);
  }
}

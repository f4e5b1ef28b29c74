/*
 * Dagger factory for ForgetPasswordPresenter. get() asks the stored Provider for a DataManager on
 * every call and returns a new presenter each time, so nothing is cached here. create wraps a
 * provider, and newInstance skips providers and takes a DataManager directly.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ForgetPasswordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    return new ForgetPasswordPresenter(dataManagerProvider.get());
  }

  public static ForgetPasswordPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ForgetPasswordPresenter_Factory(dataManagerProvider);
  }

  public static ForgetPasswordPresenter newInstance(DataManager dataManager) {
    return new ForgetPasswordPresenter(dataManager);
  }
}

/*
 * Dagger factory for LoginPresenter. get() obtains a DataManager from the stored Provider and
 * returns a new presenter on each call. create wraps a provider, and newInstance builds a
 * presenter from a supplied DataManager.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LoginPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(dataManagerProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LoginPresenter_Factory(dataManagerProvider);
  }

  public static LoginPresenter newInstance(DataManager dataManager) {
    return new LoginPresenter(dataManager);
  }
}

/*
 * Dagger factory for LoginFastPresenter. Every get() pulls a DataManager from the stored Provider
 * and constructs a new presenter. create builds the factory from a provider, and newInstance takes
 * a DataManager directly without a provider.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFastPresenter_Factory implements Factory<LoginFastPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LoginFastPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginFastPresenter get() {
    return new LoginFastPresenter(dataManagerProvider.get());
  }

  public static LoginFastPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LoginFastPresenter_Factory(dataManagerProvider);
  }

  public static LoginFastPresenter newInstance(DataManager dataManager) {
    return new LoginFastPresenter(dataManager);
  }
}

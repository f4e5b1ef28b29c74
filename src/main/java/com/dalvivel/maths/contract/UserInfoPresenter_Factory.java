/*
 * Supplies UserInfoPresenter for dagger. get() asks the stored DataManager provider each time and
 * builds a new presenter, with no caching. create wraps a provider, and newInstance builds a
 * presenter straight from a DataManager.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UserInfoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserInfoPresenter get() {
    return new UserInfoPresenter(dataManagerProvider.get());
  }

  public static UserInfoPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new UserInfoPresenter_Factory(dataManagerProvider);
  }

  public static UserInfoPresenter newInstance(DataManager dataManager) {
    return new UserInfoPresenter(dataManager);
  }
}

/*
 * Dagger factory that creates MemberOpenResultPresenter objects from a stored DataManager
 * provider.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberOpenResultPresenter_Factory
    implements Factory<MemberOpenResultPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MemberOpenResultPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MemberOpenResultPresenter get() {
    // The provider is read on every get, so each presenter takes whatever DataManager the provider
    // yields at that moment.
    return new MemberOpenResultPresenter(dataManagerProvider.get());
  }

  public static MemberOpenResultPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    // Only wraps the provider, and nothing is built until get is called.
    return new MemberOpenResultPresenter_Factory(dataManagerProvider);
  }

  public static MemberOpenResultPresenter newInstance(DataManager dataManager) {
    return new MemberOpenResultPresenter(dataManager);
  }
}

/*
 * Dagger factory that produces MemberTypePresenter objects, each wired to a DataManager from the
 * held provider.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberTypePresenter_Factory implements Factory<MemberTypePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MemberTypePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MemberTypePresenter get() {
    // Constructs a new presenter per call instead of caching one.
    return new MemberTypePresenter(dataManagerProvider.get());
  }

  public static MemberTypePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MemberTypePresenter_Factory(dataManagerProvider);
  }

  /**
   * Lets callers pass a DataManager directly, without going through the provider.
   */
  public static MemberTypePresenter newInstance(DataManager dataManager) {
    return new MemberTypePresenter(dataManager);
  }
}

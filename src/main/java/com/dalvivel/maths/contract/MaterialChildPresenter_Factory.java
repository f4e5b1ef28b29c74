/*
 * Supplies MaterialChildPresenter instances for Dagger, each built around a DataManager taken from
 * the stored provider.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialChildPresenter_Factory implements Factory<MaterialChildPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MaterialChildPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MaterialChildPresenter get() {
    // A new presenter is built on every call, and the provider is asked for its DataManager each
    // time, so whether presenters share one depends on that provider's scope.
    return new MaterialChildPresenter(dataManagerProvider.get());
  }

  public static MaterialChildPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MaterialChildPresenter_Factory(dataManagerProvider);
  }

  public static MaterialChildPresenter newInstance(DataManager dataManager) {
    return new MaterialChildPresenter(dataManager);
  }
}

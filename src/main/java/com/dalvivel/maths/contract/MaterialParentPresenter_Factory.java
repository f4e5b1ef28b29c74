/*
 * Dagger factory for MaterialParentPresenter that holds a DataManager provider and resolves it
 * only when a presenter is requested.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialParentPresenter_Factory implements Factory<MaterialParentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MaterialParentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MaterialParentPresenter get() {
    // Each call yields a fresh presenter.
    return new MaterialParentPresenter(dataManagerProvider.get());
  }

  public static MaterialParentPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MaterialParentPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter straight from a given DataManager, bypassing any provider, so the caller
   * chooses the instance.
   */
  public static MaterialParentPresenter newInstance(DataManager dataManager) {
    return new MaterialParentPresenter(dataManager);
  }
}

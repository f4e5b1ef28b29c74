/*
 * Makes ClassifyPresenter instances for dependency injection: get obtains a DataManager from its
 * provider per call, and newInstance wires a presenter to a DataManager passed in directly.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyPresenter_Factory implements Factory<ClassifyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ClassifyPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ClassifyPresenter get() {
    // Builds a new presenter on each call; nothing is cached.
    return newInstance(dataManagerProvider.get());
  }

  public static ClassifyPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ClassifyPresenter_Factory(dataManagerProvider);
  }

  public static ClassifyPresenter newInstance(DataManager dataManager) {
    return new ClassifyPresenter(dataManager);
  }
}

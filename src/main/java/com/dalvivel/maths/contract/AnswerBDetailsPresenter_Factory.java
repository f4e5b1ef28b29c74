/*
 * Builds AnswerBDetailsPresenter instances for dependency injection: get pulls a DataManager from
 * the provider on each call, and newInstance lets callers build one directly from a DataManager.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerBDetailsPresenter_Factory implements Factory<AnswerBDetailsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AnswerBDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AnswerBDetailsPresenter get() {
    // Each call yields a new presenter; nothing is cached in this factory.
    return newInstance(dataManagerProvider.get());
  }

  public static AnswerBDetailsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AnswerBDetailsPresenter_Factory(dataManagerProvider);
  }

  public static AnswerBDetailsPresenter newInstance(DataManager dataManager) {
    return new AnswerBDetailsPresenter(dataManager);
  }
}

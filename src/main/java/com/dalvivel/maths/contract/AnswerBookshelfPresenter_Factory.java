/*
 * Creates AnswerBookshelfPresenter objects for dependency injection: get takes a DataManager from
 * the provider on every call, and the static newInstance constructs a presenter straight from a
 * given DataManager.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerBookshelfPresenter_Factory implements Factory<AnswerBookshelfPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AnswerBookshelfPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AnswerBookshelfPresenter get() {
    // Returns a new presenter each time; nothing is reused here.
    return newInstance(dataManagerProvider.get());
  }

  public static AnswerBookshelfPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AnswerBookshelfPresenter_Factory(dataManagerProvider);
  }

  public static AnswerBookshelfPresenter newInstance(DataManager dataManager) {
    return new AnswerBookshelfPresenter(dataManager);
  }
}

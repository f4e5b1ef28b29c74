/*
 * Supplies AnswerBookPresenter instances to the injection graph: get asks the DataManager provider
 * for an instance each time, while newInstance builds a presenter from a DataManager already in
 * hand.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerBookPresenter_Factory implements Factory<AnswerBookPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AnswerBookPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AnswerBookPresenter get() {
    // A fresh presenter is created per call; no instance is kept.
    return newInstance(dataManagerProvider.get());
  }

  public static AnswerBookPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new AnswerBookPresenter_Factory(dataManagerProvider);
  }

  public static AnswerBookPresenter newInstance(DataManager dataManager) {
    return new AnswerBookPresenter(dataManager);
  }
}

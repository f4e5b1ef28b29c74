/*
 * Dagger factory for HomeCourseChildFragmentPresenter. Each get() pulls a DataManager from the
 * stored Provider and builds a fresh presenter, so repeated calls never share an instance. The
 * static create wraps a provider in a factory, and newInstance builds a presenter from a
 * DataManager already in hand.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCourseChildFragmentPresenter_Factory
    implements Factory<HomeCourseChildFragmentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public HomeCourseChildFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomeCourseChildFragmentPresenter get() {
    return new HomeCourseChildFragmentPresenter(dataManagerProvider.get());
  }

  public static HomeCourseChildFragmentPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new HomeCourseChildFragmentPresenter_Factory(dataManagerProvider);
  }

  public static HomeCourseChildFragmentPresenter newInstance(DataManager dataManager) {
    return new HomeCourseChildFragmentPresenter(dataManager);
  }
}

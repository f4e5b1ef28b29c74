/*
 * Produces BookListCategoryByIdPresenter instances for injection: get fetches a DataManager from
 * the provider each time it runs, and newInstance builds the presenter from any DataManager the
 * caller already has.
 */
package com.dalvivel.maths.contract;

import com.dalvivel.maths.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookListCategoryByIdPresenter_Factory implements Factory<BookListCategoryByIdPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BookListCategoryByIdPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BookListCategoryByIdPresenter get() {
    // Every call constructs a separate presenter; this factory keeps no instance.
    return newInstance(dataManagerProvider.get());
  }

  public static BookListCategoryByIdPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BookListCategoryByIdPresenter_Factory(dataManagerProvider);
  }

  public static BookListCategoryByIdPresenter newInstance(DataManager dataManager) {
    return new BookListCategoryByIdPresenter(dataManager);
  }
}

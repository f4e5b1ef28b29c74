package com.dalvivel.maths.ui;

import com.dalvivel.maths.base.BaseActivity_MembersInjector;
import com.dalvivel.maths.contract.BookListCategoryByIdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the mPresenter field declared in BaseActivity with a fresh presenter from the provider; no other
 * field of this activity is injected by this class.
 */
public final class BookListByCategoryIdActivity_MembersInjector implements MembersInjector<BookListByCategoryIdActivity> {
  private final Provider<BookListCategoryByIdPresenter> mPresenterProvider;

  public BookListByCategoryIdActivity_MembersInjector(
      Provider<BookListCategoryByIdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BookListByCategoryIdActivity> create(
      Provider<BookListCategoryByIdPresenter> mPresenterProvider) {
    return new BookListByCategoryIdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BookListByCategoryIdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Sets an OrderActivity's presenter. Each injectMembers call takes a value from the provider and
 * hands it to the BaseActivity setter, so mPresenter is assigned through the base class rather
 * than here.
 */
package com.dalvivel.maths.ui;

import com.dalvivel.maths.base.BaseActivity_MembersInjector;
import com.dalvivel.maths.contract.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public OrderActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderActivity> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new OrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    // Whether get returns a new presenter or a shared one depends on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

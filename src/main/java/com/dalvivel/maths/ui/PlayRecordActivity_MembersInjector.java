/*
 * Sets a PlayRecordActivity's presenter. Each injectMembers call takes a value from the provider
 * and passes it to the BaseActivity setter, so the field lives in the base class and is never
 * assigned in this class.
 */
package com.dalvivel.maths.ui;

import com.dalvivel.maths.base.BaseActivity_MembersInjector;
import com.dalvivel.maths.contract.PlayRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayRecordActivity_MembersInjector implements MembersInjector<PlayRecordActivity> {
  private final Provider<PlayRecordPresenter> mPresenterProvider;

  public PlayRecordActivity_MembersInjector(Provider<PlayRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayRecordActivity> create(
      Provider<PlayRecordPresenter> mPresenterProvider) {
    return new PlayRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayRecordActivity instance) {
    // Whether get returns a new presenter or a shared one depends on the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

package com.dalvivel.maths.ui.fragment;

import com.dalvivel.maths.base.BaseFragment_MembersInjector;
import com.dalvivel.maths.contract.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the presenter field declared in BaseFragment from the provider every
 * time injectMembers runs.
 */
public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomePageFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomePageFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomePageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    // Calls the provider for each injection. Whether instances share one presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

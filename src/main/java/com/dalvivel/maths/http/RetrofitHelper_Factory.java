/*
 * Creates RetrofitHelper for Dagger: get() builds a new helper from whatever Api the provider
 * returns at that call, and newInstance does the same from a given Api.
 */
package com.dalvivel.maths.http;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<Api> apiProvider;

  public RetrofitHelper_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RetrofitHelper get() {
    return new RetrofitHelper(apiProvider.get());
  }

  public static RetrofitHelper_Factory create(Provider<Api> apiProvider) {
    return new RetrofitHelper_Factory(apiProvider);
  }

  public static RetrofitHelper newInstance(Api api) {
    return new RetrofitHelper(api);
  }
}

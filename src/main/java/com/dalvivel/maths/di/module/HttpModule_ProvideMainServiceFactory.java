/*
 * Dagger factory for the Api service. get takes a Retrofit from its provider and calls
 * HttpModule.provideMainService, which uses retrofit.create to produce a proxy implementing the
 * Api methods. checkNotNull guards the result, and each get call asks Retrofit for a new proxy.
 */
package com.dalvivel.maths.di.module;

import com.dalvivel.maths.http.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideMainServiceFactory implements Factory<Api> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideMainServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return provideMainService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideMainServiceFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideMainServiceFactory(module, retrofitProvider);
  }

  public static Api provideMainService(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideMainService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

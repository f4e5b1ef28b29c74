/*
 * Dagger factory for the OkHttpClient.Builder binding. get calls HttpModule.provideOkHttpBuilder,
 * which returns a fresh builder, and passes it through checkNotNull. This builder is the one
 * provideClient later configures with timeouts and builds.
 */
package com.dalvivel.maths.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final HttpModule module;

  public HttpModule_ProvideOkHttpBuilderFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(module);
  }

  public static HttpModule_ProvideOkHttpBuilderFactory create(HttpModule module) {
    return new HttpModule_ProvideOkHttpBuilderFactory(module);
  }

  public static OkHttpClient.Builder provideOkHttpBuilder(HttpModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for ImplPreferencesHelper: create always returns the one shared stateless
 * INSTANCE, while get and newInstance each build a fresh helper, so nothing is cached.
 */
package com.dalvivel.maths.http.prefs;

import dagger.internal.Factory;

public final class ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
  private static final ImplPreferencesHelper_Factory INSTANCE = new ImplPreferencesHelper_Factory();

  @Override
  public ImplPreferencesHelper get() {
    return new ImplPreferencesHelper();
  }

  public static ImplPreferencesHelper_Factory create() {
    return INSTANCE;
  }

  public static ImplPreferencesHelper newInstance() {
    return new ImplPreferencesHelper();
  }
}

/*
 * Dagger module for application-wide singletons: the App passed to its constructor, plus interface
 * bindings that map HttpHelper to RetrofitHelper and PreferencesHelper to ImplPreferencesHelper.
 * DataManager is built from those two bindings, so it receives the same helper instances the
 * component gives other injectees.
 */
package com.dalvivel.maths.di.module;

import com.dalvivel.maths.App;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.HttpHelper;
import com.dalvivel.maths.http.RetrofitHelper;
import com.dalvivel.maths.http.prefs.ImplPreferencesHelper;
import com.dalvivel.maths.http.prefs.PreferencesHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper) {
        return implPreferencesHelper;
    }

    /**
     * Dagger resolves both arguments through the bindings above rather than constructing the
     * implementations here.
     */
    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        return new DataManager(httpHelper, preferencesHelper);
    }
}

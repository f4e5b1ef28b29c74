/*
 * Builds the application-wide object graph and hands out its pieces: the App, a DataManager, and
 * helpers for HTTP and preferences. The constructor runs initialize, which wires one Provider per
 * binding and feeds each one the modules and providers it depends on. Data flows from the OkHttp
 * builder to the client, then to Retrofit, the Api service, RetrofitHelper and HttpHelper, and
 * finally to DataManager alongside PreferencesHelper. Most providers are wrapped in DoubleCheck,
 * so each of those objects is made on first request and then reused for the life of this
 * component. Instances are obtained only through Builder.
 */
package com.dalvivel.maths.di.component;

import com.dalvivel.maths.App;
import com.dalvivel.maths.di.module.AppModule;
import com.dalvivel.maths.di.module.AppModule_ProvideApplicationContextFactory;
import com.dalvivel.maths.di.module.AppModule_ProvideDataManagerFactory;
import com.dalvivel.maths.di.module.AppModule_ProvideHttpHelperFactory;
import com.dalvivel.maths.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.dalvivel.maths.di.module.HttpModule;
import com.dalvivel.maths.di.module.HttpModule_ProvideClientFactory;
import com.dalvivel.maths.di.module.HttpModule_ProvideMainRetrofitFactory;
import com.dalvivel.maths.di.module.HttpModule_ProvideMainServiceFactory;
import com.dalvivel.maths.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.dalvivel.maths.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.dalvivel.maths.http.Api;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.HttpHelper;
import com.dalvivel.maths.http.RetrofitHelper;
import com.dalvivel.maths.http.RetrofitHelper_Factory;
import com.dalvivel.maths.http.prefs.ImplPreferencesHelper;
import com.dalvivel.maths.http.prefs.ImplPreferencesHelper_Factory;
import com.dalvivel.maths.http.prefs.PreferencesHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each field below is assigned once in initialize and read by the component methods, so none
     * is null after construction.
     */
    private Provider<App> provideApplicationContextProvider;
    private Provider<OkHttpClient> provideClientProvider;
    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;
    private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;
    private Provider<Retrofit> provideMainRetrofitProvider;
    private Provider<Api> provideMainServiceProvider;
    private Provider<RetrofitHelper> retrofitHelperProvider;
    private Provider<HttpHelper> provideHttpHelperProvider;
    private Provider<PreferencesHelper> providePreferencesHelperProvider;
    private Provider<DataManager> provideDataManagerProvider;

    private DaggerAppComponent(AppModule appModuleParam, HttpModule httpModuleParam) {
        initialize(appModuleParam, httpModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters here: each factory captures the provider fields it is handed at that moment,
     * so a provider must be assigned before any line that passes it on. Moving the client line
     * above the OkHttp builder line, for example, would hand the client factory a null provider.
     */
    private void initialize(final AppModule appModuleParam, final HttpModule httpModuleParam) {
        this.provideApplicationContextProvider =
                DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
        this.provideRetrofitBuilderProvider =
                DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(httpModuleParam));
        this.provideOkHttpBuilderProvider =
                DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(httpModuleParam));
        this.provideClientProvider =
                DoubleCheck.provider(
                        HttpModule_ProvideClientFactory.create(
                                httpModuleParam, provideOkHttpBuilderProvider));
        this.provideMainRetrofitProvider =
                DoubleCheck.provider(
                        HttpModule_ProvideMainRetrofitFactory.create(
                                httpModuleParam, provideRetrofitBuilderProvider, provideClientProvider));
        this.provideMainServiceProvider =
                DoubleCheck.provider(
                        HttpModule_ProvideMainServiceFactory.create(httpModuleParam, provideMainRetrofitProvider));
        // This provider is not wrapped in DoubleCheck, so each get() builds a new RetrofitHelper.
        // Here it is read only by the cached HttpHelper provider, so that path makes a single
        // RetrofitHelper.
        this.retrofitHelperProvider = RetrofitHelper_Factory.create(provideMainServiceProvider);
        this.provideHttpHelperProvider =
                DoubleCheck.provider(AppModule_ProvideHttpHelperFactory.create(appModuleParam, retrofitHelperProvider));
        // The ImplPreferencesHelper factory is not cached itself; the DoubleCheck outer provider
        // keeps the first PreferencesHelper it returns.
        this.providePreferencesHelperProvider =
                DoubleCheck.provider(
                        AppModule_ProvidePreferencesHelperFactory.create(
                                appModuleParam, ImplPreferencesHelper_Factory.create()));
        this.provideDataManagerProvider =
                DoubleCheck.provider(
                        AppModule_ProvideDataManagerFactory.create(
                                appModuleParam, provideHttpHelperProvider, providePreferencesHelperProvider));
    }

    @Override
    public App getContext() {
        return provideApplicationContextProvider.get();
    }

    @Override
    public DataManager getDataManager() {
        return provideDataManagerProvider.get();
    }

    /**
     * Bypasses the provider graph: every call builds a new RetrofitHelper around the shared Api
     * service, separate from the one given to the HttpHelper provider.
     */
    @Override
    public RetrofitHelper retrofitHelper() {
        return new RetrofitHelper(provideMainServiceProvider.get());
    }

    /**
     * Returns a new ImplPreferencesHelper on each call, not the cached PreferencesHelper that
     * DataManager receives.
     */
    @Override
    public ImplPreferencesHelper preferencesHelper() {
        return new ImplPreferencesHelper();
    }

    public static final class Builder {
        private AppModule appModule;

        private HttpModule httpModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder httpModule(HttpModule httpModule) {
            this.httpModule = Preconditions.checkNotNull(httpModule);
            return this;
        }

        /**
         * Throws IllegalStateException when appModule was never set, while a missing httpModule is
         * filled with a default HttpModule. A null passed to either setter has already been
         * rejected by checkNotNull with a NullPointerException.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (httpModule == null) {
                this.httpModule = new HttpModule();
            }
            return new DaggerAppComponent(appModule, httpModule);
        }
    }
}

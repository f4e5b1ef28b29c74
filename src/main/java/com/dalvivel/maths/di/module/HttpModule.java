/*
 * Dagger module that assembles the HTTP stack as singletons. A bare OkHttpClient builder is given
 * fixed timeouts and built into the client. A Retrofit builder is pointed at Api.HOST and given
 * that client, Gson conversion and RxJava 2 call adaptation. The resulting Retrofit then creates
 * the Api implementation, each step consuming the previous one's output.
 */
package com.dalvivel.maths.di.module;

import com.dalvivel.maths.http.Api;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        // Connecting may take up to 10 seconds, while reads and writes each allow 20 seconds.
        return builder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    @Singleton
    @Provides
    Retrofit provideMainRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return builder.baseUrl(Api.HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    Api provideMainService(Retrofit retrofit) {
        return retrofit.create(Api.class);
    }
}

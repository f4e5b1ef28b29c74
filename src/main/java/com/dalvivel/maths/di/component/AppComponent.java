/*
 * Declares the app-wide component built from AppModule and HttpModule. Its accessor methods let
 * dependent components such as ActivityComponent reach the App, data, preferences and HTTP
 * helpers.
 */
package com.dalvivel.maths.di.component;

import com.dalvivel.maths.App;
import com.dalvivel.maths.di.module.AppModule;
import com.dalvivel.maths.di.module.HttpModule;
import com.dalvivel.maths.http.DataManager;
import com.dalvivel.maths.http.RetrofitHelper;
import com.dalvivel.maths.http.prefs.ImplPreferencesHelper;

import dagger.Component;

import javax.inject.Singleton;

/**
 * dagger2中，可以用@Component注解一个接口或者抽象类，然后dagger会自动生成
*/

/**
 * 基于@Component注解的构造方法，dagger会创建DaggerAppComponent的相关代码
 * 类名默认以Dagger+Component名组成
*/
@Component(modules = {AppModule.class, HttpModule.class})
@Singleton
public interface AppComponent {
    // 该方法名可以随意取，而返回值是@Moudule中@Provide注解过的方法返回值
    App getContext();//提供App的Context
    // DaggerActivityComponent calls this once for every presenter it builds and throws a
    // NullPointerException if it returns null.
    DataManager getDataManager();//数据中心
    ImplPreferencesHelper preferencesHelper();//SharedPreferences管理工具
    RetrofitHelper retrofitHelper();//提供http的帮助类
}

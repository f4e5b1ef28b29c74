/*
 * Dagger module that hands out the Activity given to its constructor as an ActivityScope binding,
 * so injected classes receive that host Activity.
 */
package com.dalvivel.maths.di.module;

import android.app.Activity;

import com.dalvivel.maths.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}

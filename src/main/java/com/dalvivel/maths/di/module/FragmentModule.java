/*
 * Dagger module that supplies the Activity its Fragment is attached to, scoped with FragmentScope.
 * The fragment must be attached when the binding is resolved, because getActivity is read at that
 * moment.
 */
package com.dalvivel.maths.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dalvivel.maths.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}

/*
 * Injectable PreferencesHelper implementation whose constructor opens the app-private
 * SharedPreferences store named by SHAREDPREFERENCES_NAME through the App singleton, so App must
 * already exist before injection.
 */
package com.dalvivel.maths.http.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvivel.maths.App;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper{

    private final SharedPreferences mSPrefs;
    private static final String SHAREDPREFERENCES_NAME = "my_sp";
    @Inject
    public ImplPreferencesHelper() {
        mSPrefs = App.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }

}

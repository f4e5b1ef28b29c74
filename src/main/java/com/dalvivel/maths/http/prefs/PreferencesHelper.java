/*
 * Declares no methods; ImplPreferencesHelper implements it as the injectable preferences type.
 */
package com.dalvivel.maths.http.prefs;

public interface PreferencesHelper {

}

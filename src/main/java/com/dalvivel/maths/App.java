/*
 * Holds process-wide state behind static accessors. onCreate stores the instance and builds the
 * component, so getInstance and getAppComponent return null until it has run. Activities add and
 * remove themselves in a set, and cleanApp finishes whatever is in that set when it is called. The
 * remaining methods read manifest and package data, and fall back to empty or zero values when the
 * package manager cannot find this package.
 */
package com.dalvivel.maths;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dalvivel.maths.di.component.AppComponent;
import com.dalvivel.maths.di.component.DaggerAppComponent;
import com.dalvivel.maths.di.module.AppModule;
import com.dalvivel.maths.di.module.HttpModule;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.xutils.x;

/**
 * Application: builds the app-wide Dagger component, starts xUtils and keeps the stack of open
 * activities.
 */
public class App extends Application {

    /**
     * Set in onCreate and never cleared, so every caller of getInstance depends on
     * Application.onCreate having run first.
     */
    private static App instance;
    public static AppComponent appComponent;
    /**
     * A HashSet keeps one entry when the same activity is added twice, and gives no fixed order in
     * which activities are finished.
     */
    private final Set<Activity> allActivities = new HashSet<>();

    public static App getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
    }

    public void addActivity(Activity activity) {
        allActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        allActivities.remove(activity);
    }

    /**
     * Finishes every open activity; the process keeps running.
     */
    public void cleanApp() {
        // Walks a copy, so a removeActivity that happens while activities finish cannot change the
        // set being iterated.
        for (Activity activity : new ArrayList<>(allActivities)) {
            activity.finish();
        }
        // Each finished activity later calls removeActivity from onDestroy; removing an entry that
        // is already gone does nothing.
        allActivities.clear();
    }

    public void exitApp() {
        cleanApp();
    }

    /**
     * The UMENG_CHANNEL meta-data of the manifest, "" when absent.
     */
    public String getChannel() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // There are two empty cases: a meta-data bundle without the key gives "" through the
            // getString default, and no bundle at all gives "" through the null check.
            return info.metaData == null ? "" : info.metaData.getString("UMENG_CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public int getAppVersionCode() {
        PackageInfo info = packageInfo();
        // 0 is returned only when the package lookup fails.
        return info == null ? 0 : info.versionCode;
    }

    public String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public String getAppName() {
        return getApplicationInfo().loadLabel(getPackageManager()).toString();
    }

    /**
     * Used by both version getters. Flags 0 asks for the basic package info only, and a failed
     * lookup gives null instead of an exception.
     */
    private PackageInfo packageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

package com.huntbrowser.browser;

import android.app.Application;
import android.preference.PreferenceManager;

import unnamed.AppContextHolder;
import unnamed.AppPreferences;
import unnamed.NativeLoader;

/** Starts the app: hands out its context and preferences and loads the native library. */
public class BrowserApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.context = this;
        AppPreferences.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        NativeLoader.instance.load();
    }
}

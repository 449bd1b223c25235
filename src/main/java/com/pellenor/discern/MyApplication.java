/*
 * Application class whose startup does nothing beyond the multidex base class's onCreate.
 */
package com.pellenor.discern;

import androidx.multidex.MultiDexApplication;

public final class MyApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}

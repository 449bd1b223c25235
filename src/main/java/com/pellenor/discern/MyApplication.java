package com.pellenor.discern;

import c.o.b_2;

/**
 * Application entry point; all startup work is in the parent class.
 */
public final class MyApplication extends b_2 {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}

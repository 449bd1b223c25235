package com.xm.ark.adcore.core.managers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import com.calvevan.app.StringDecoder;
import unnamed.ForegroundObservable;
import unnamed.CacheCallback;

public class ProcessLifecycleObserver implements ForegroundObservable {

    private static volatile ProcessLifecycleObserver instance;
    private final List<CacheCallback> listeners = new ArrayList<>();
    private static boolean initialized;

    private void registerObserver() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onAppForeground() {
                StringDecoder.decode("");
                StringDecoder.decode("");
                handleAppState(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onAppBackground() {
                StringDecoder.decode("");
                StringDecoder.decode("");
                handleAppState(false);
            }
        });
    }

    public static void init() {
        if (!initialized) {
            initialized = true;
            ((ProcessLifecycleObserver) getInstance()).registerObserver();
        }
    }

    private void handleAppState(boolean isForeground) {
        notifyListeners(isForeground);
    }

    private void notifyListeners(boolean isForeground) {
        for (CacheCallback callback : listeners) {
            callback.onToggle(isForeground);
        }
    }

    public static ForegroundObservable getInstance() {
        if (instance == null) {
            synchronized (ProcessLifecycleObserver.class) {
                if (instance == null) {
                    instance = new ProcessLifecycleObserver();
                }
            }
        }
        return instance;
    }

    private ProcessLifecycleObserver() {

    }

    @Override
    public void removeListener(CacheCallback callback) {
        listeners.remove(callback);
    }

    @Override
    public void addListener(CacheCallback callback) {
        listeners.add(callback);
    }
}

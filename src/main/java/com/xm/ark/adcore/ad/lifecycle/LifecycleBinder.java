package com.xm.ark.adcore.ad.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 把观察者挂到页面的生命周期上(页面是 LifecycleOwner 时用其 Lifecycle, 否则用应用的页面回调)
 */
public class LifecycleBinder {

    public static ObservableHolder bind(Activity activity, LifecycleObserver observer) {
        // Owner path: Lifecycle.addObserver catches the observer up to the current state, and the
        // holder removes it from there.
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            lifecycle.addObserver(observer);
            return new ObservableHolder(lifecycle, null, null);
        }
        Application.ActivityLifecycleCallbacks callbacks = null;
        // Other observer types on a non-owner activity get no events, and the holder has nothing
        // to remove.
        if (observer instanceof AutoUnregisterLifeObserver) {
            AutoUnregisterLifeObserver target = (AutoUnregisterLifeObserver) observer;
            callbacks = new Application.ActivityLifecycleCallbacks() {
                private void on(Activity a, Lifecycle.Event event) {
                    // Callbacks are application-wide, so events of other activities are filtered
                    // out by identity.
                    if (a == activity) {
                        target.dispatch(event);
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // Unregisters itself after destroy so the application no longer holds
                            // the activity.
                            a.getApplication().unregisterActivityLifecycleCallbacks(this);
                        }
                    }
                }

                @Override
                public void onActivityCreated(@NonNull Activity a, Bundle b) {
                    on(a, Lifecycle.Event.ON_CREATE);
                }

                @Override
                public void onActivityStarted(@NonNull Activity a) {
                    on(a, Lifecycle.Event.ON_START);
                }

                @Override
                public void onActivityResumed(@NonNull Activity a) {
                    on(a, Lifecycle.Event.ON_RESUME);
                }

                @Override
                public void onActivityPaused(@NonNull Activity a) {
                    on(a, Lifecycle.Event.ON_PAUSE);
                }

                @Override
                public void onActivityStopped(@NonNull Activity a) {
                    on(a, Lifecycle.Event.ON_STOP);
                }

                // No lifecycle event matches saving state, so nothing is dispatched.
                @Override
                public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle b) {
                }

                @Override
                public void onActivityDestroyed(@NonNull Activity a) {
                    on(a, Lifecycle.Event.ON_DESTROY);
                }
            };
            // Unlike the owner path, events that happened before this call are not replayed; bind
            // after onCreate and ON_CREATE is never seen.
            activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
        }
        return new ObservableHolder(null, activity.getApplication(), callbacks);
    }

    /**
     * Remembers which path bound the observer so removal uses the same one.
     */
    public static class ObservableHolder {
        private final Lifecycle lifecycle;
        private final Application application;
        private final Application.ActivityLifecycleCallbacks callbacks;

        ObservableHolder(Lifecycle lifecycle, Application application, Application.ActivityLifecycleCallbacks callbacks) {
            this.lifecycle = lifecycle;
            this.application = application;
            this.callbacks = callbacks;
        }

        /**
         * Calling it again, or after the self-removal on destroy, has no further effect.
         */
        public void removeObserver(LifecycleObserver observer) {
            if (lifecycle != null) {
                lifecycle.removeObserver(observer);
            }
            if (application != null && callbacks != null) {
                application.unregisterActivityLifecycleCallbacks(callbacks);
            }
        }
    }
}

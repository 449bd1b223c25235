package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleObserver;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.controller.AdViewHelper;
import com.xm.ark.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.xm.ark.adcore.ad.lifecycle.LifecycleBinder;
import com.xm.ark.adcore.global.AdSourceType;

public abstract class LifeCycleLoader {
    protected LifecycleBinder.ObservableHolder observable;
    private String tag = StringDecoder.decrypt("");
    protected LifecycleObserver lifecycleObserver;

    private void handlerOnCreate() {
        tag();
        String message = this + StringDecoder.decrypt("");

        onCreate();
    }

    private void handlerOnDestroy() {
        tag();
        String message = this + StringDecoder.decrypt("");
        onDestroy();
    }

    private void handlerOnPause() {
        tag();
        String message = this + StringDecoder.decrypt("");
        onPause();
    }

    private void handlerOnResume() {
        tag();
        String message = this + StringDecoder.decrypt("");
        onResume();
    }

    private void handlerOnStart() {
        tag();
        String message = this + StringDecoder.decrypt("");
        onStart();
    }

    private void handlerOnStop() {
        tag();
        String message = this + StringDecoder.decrypt("");
        onStop();
    }

    private String tag() {
        if (this instanceof AdLoader) {
            return ((AdLoader) this).AD_LOG_TAG;
        }
        return tag;
    }

    protected void onCreate() {
    }

    protected void onPause() {
    }

    protected void onResume() {
    }

    protected void onStart() {
    }

    protected void onStop() {
    }

    protected void onDestroy() {
    }

    protected void checkAndRemoveInSpecialType(ViewGroup container, int seqId, AdSourceType[] removeOnDetachTypes) {
        boolean removeOnDetach = false;
        for (AdSourceType type : removeOnDetachTypes) {
            if (type.getType() == seqId) {
                removeOnDetach = true;
                break;
            }
        }
        if (removeOnDetach && container != null) {
            AdViewHelper.runOnDetach(container, null, this::removeObserver);
        }
    }

    protected LifecycleObserver getLifecycleObserver() {
        if (lifecycleObserver == null) {
            lifecycleObserver = new AutoUnregisterLifeObserver() {
                @Override
                public void onCreate() {
                    handlerOnCreate();
                }

                @Override
                public void onPause() {
                    handlerOnPause();
                }

                @Override
                public void onResume() {
                    handlerOnResume();
                }

                @Override
                public void onStart() {
                    handlerOnStart();
                }

                @Override
                public void onStop() {
                    handlerOnStop();
                }

                @Override
                public void onDestroy() {
                    handlerOnDestroy();
                }
            };
        }
        return lifecycleObserver;
    }

    protected void postDoShow(ViewGroup container, int seqId, AdSourceType[] removeOnDetachTypes) {
        checkAndRemoveInSpecialType(container, seqId, removeOnDetachTypes);
    }

    protected void preDoShow(Activity activity) {
        reInitObservable(activity);
    }

    protected void reInitObservable(Activity activity) {
        removeObserver();
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        observable = LifecycleBinder.bind(activity, getLifecycleObserver());
    }

    protected void removeObserver() {
        if (observable != null) {
            StringDecoder.decrypt("");
            observable.removeObserver(getLifecycleObserver());
        }
    }
}

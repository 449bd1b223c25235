package com.calvevan.major.business.ab.floatwindow;

import android.content.Context;

/**
 * The float-window test group. No source of the group is in this app, so a request answers with
 * none, and no group counts as expired.
 */
public class FloatWindowController {

    private static final FloatWindowController INSTANCE = new FloatWindowController();

    private Context context;

    private FloatWindowABBean group;

    public static FloatWindowController getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is kept, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    public void requestFloatWindow(Callback callback) {
        // The callback runs at once, on the calling thread.
        callback.onResult(group);
    }

    public boolean isExpired(FloatWindowABBean bean) {
        // Only null counts as expired.
        return bean == null;
    }

    public boolean isAvailable(FloatWindowABBean bean) {
        // Null or a count of 0 or less means the window is not available.
        return bean != null && bean.getTimes() > 0;
    }

    public interface Callback {
        void onResult(FloatWindowABBean bean);
    }
}

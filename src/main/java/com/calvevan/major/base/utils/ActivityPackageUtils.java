package com.calvevan.major.base.utils;

import android.app.Activity;

/** The package an activity is declared in. */
public class ActivityPackageUtils {

    /**
     * The package named by the activity's component, not its Java package.
     */
    public static String getPackageOf(Activity activity) {
        return activity.getComponentName().getPackageName();
    }
}

package com.calvevan.major.business.utils;

/** The float window's state: whether it is on, and whether the current tab is the shown / default one. */
public class FloatWindowConfig {

    public static boolean enabled = true;

    public static boolean modeCurrent;

    public static boolean modeDefault;

    /**
     * Back to the defaults: on, and neither mode set.
     */
    public static void reset() {
        enabled = true;
        modeCurrent = false;
        modeDefault = false;
    }
}

package com.calvevan.major.module.dialog.guide;

/** The new-user guide reward. Nothing in this app records a finished guide. */
public class GuideRewardUtils {

    public static boolean isFinishGuide() {
        // Always false, so code that waits for a finished guide never runs.
        return false;
    }
}

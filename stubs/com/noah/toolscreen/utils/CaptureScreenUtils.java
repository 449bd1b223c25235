// Stand-in for the screen-capture utilities of another module (com.noah.toolscreen, not in the
// tree, not served): capture is never allowed and nothing is recorded.
package com.noah.toolscreen.utils;

import android.content.Context;

public class CaptureScreenUtils {

    public static boolean checkCaptureAllowed() {
        return false;
    }

    public static void requestCapture(Context context) {
    }

    public static boolean checkCanRecord() {
        return false;
    }
}

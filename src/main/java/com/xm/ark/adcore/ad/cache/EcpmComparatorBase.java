/*
 * Shared ecpm ordering for the comparators: larger values sort earlier.
 */
package com.xm.ark.adcore.ad.cache;

import android.os.Build;

public class EcpmComparatorBase {
    /**
     * Returns -1 when ecpmA is larger and 1 when it is smaller, for example (2.0, 4.0) gives 1, so
     * ascending sorts produce descending ecpm.
     */
    protected int compareDoubles(double ecpmA, double ecpmB) {
        final int less = 1;
        final int greater = -1;
        if (ecpmA == ecpmB) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return 0;
        }
        int i = ecpmA > ecpmB ? greater : less;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return i;
    }
}

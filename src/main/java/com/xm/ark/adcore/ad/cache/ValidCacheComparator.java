package com.xm.ark.adcore.ad.cache;

import android.os.Build;

import java.util.Comparator;

/**
 * Orders ValidCache entries by ecpm, highest first, using the shared rule in EcpmComparatorBase.
 */
public class ValidCacheComparator extends EcpmComparatorBase implements Comparator<ValidCache> {
    @Override
    public int compare(ValidCache n1, ValidCache n2) {
        int i = compareEcpm(n1, n2);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return i;
    }

    /**
     * Both arguments must be non-null, since ecpm is read before the identity check; a null throws
     * NullPointerException. Two different objects with equal ecpm also compare as 0.
     */
    public int compareEcpm(ValidCache n1, ValidCache n2) {
        final double ecpmA = n1.ecpm;
        final double ecpmB = n2.ecpm;
        if (n1 == n2) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return 0;
        }
        int i = compareDoubles(ecpmA, ecpmB);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return i;
    }
}

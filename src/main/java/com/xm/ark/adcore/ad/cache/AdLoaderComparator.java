/*
 * Orders AdLoader instances by ecpm, highest first, so sorting a list puts the best-paying loader
 * at index 0. A null loader counts as ecpm -1 and sorts after any loader above that value.
 */
package com.xm.ark.adcore.ad.cache;

import android.os.Build;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class AdLoaderComparator extends EcpmComparatorBase implements Comparator<AdLoader> {
    @Override
    public int compare(AdLoader n1, AdLoader n2) {
        int i = compareEcpm(n1, n2);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return i;
    }

    /**
     * Returns 0 at once for the same reference, including two nulls; otherwise compares ecpm
     * values, for example 5.0 against 3.0 gives -1, so the 5.0 loader comes first.
     */
    public int compareEcpm(AdLoader n1, AdLoader n2) {
        final double ecpmA = n1 != null ? n1.getEcpmByProperty() : -1;
        final double ecpmB = n2 != null ? n2.getEcpmByProperty() : -1;
        if (n1 == n2) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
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

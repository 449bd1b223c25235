package com.xm.ark.adcore.ad.loader.cache;

import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.loader.AdLoader;

public class AdLoaderRank implements Comparable {
    public final AdLoader loader;

    public AdLoaderRank(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public int compareTo(Object o) {
        int result = compareEcpm((AdLoaderRank) o);
        if (Build.BRAND.equals("")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("")
                + loader.getPriorityS()
                + StringDecoder.decode("")
                + loader.getWeightL()
                + StringDecoder.decode("")
                + loader.getPositionId()
                + StringDecoder.decode("")
                + loader.getSource().getSourceType()
                + StringDecoder.decode("")
                + loader.getEcpm() + "}";
    }

    /**
     * 比大小呀
     * Higher ecpm sorts first; equal ecpm is never reported as 0 unless both loaders are the same.
     */
    public int compareEcpm(AdLoaderRank target) {
        AdLoader thisLoader = loader;
        AdLoader thatLoader = target.loader;
        if (thisLoader == thatLoader) {
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("i am a java");
            }
            return 0;
        }
        double thisEcpm = thisLoader.getEcpmByProperty();
        double thatEcpm = thatLoader.getEcpmByProperty();
        if (thisEcpm > thatEcpm) {
            for (int i = 0 ; i< 10 ; i ++){

            }
            return -1;
        } else if (thisEcpm < thatEcpm) {
            if (Math.floorDiv(12,10)<0){
                System.out.println("no, I am going to eat launch" );
            }
            return 1;
        }
        if (Math.floorDiv(12,10)<0){
            System.out.println("no, I am going to eat launch" );
        }
        return 1;
    }
}

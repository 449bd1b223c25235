/*
 * Holds a snapshot of one cached ad: its ecpm, session and position identifiers, which pool it
 * came from, and its position type. It can be built from a live AdLoader or from an AdSourceInfo,
 * and ValidCacheComparator orders instances by the ecpm field.
 */
package com.xm.ark.adcore.ad.cache;

import com.xm.ark.adcore.ad.data.AdSourceInfo;
import com.xm.ark.adcore.ad.loader.AdLoader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ValidCache {

    /**
     * Kept only in source; it marks int fields and parameters that hold a pool code and lists no
     * values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CacheType {

    }

    public final double ecpm;
    public final String sessionId;
    public final String positionId;
    /**
     * The only non-final field, so the pool code can be changed after construction.
     */
    public @CacheType
    int cacheType;
    public final int positionType;


    public ValidCache(AdLoader loader) {
        this.ecpm = loader.getEcpmByProperty();
        this.sessionId = loader.getSourceSessionId();
        this.positionId = loader.getPositionId();
        // Pool codes: 1 ad-code share pool, 2 high-ecpm pool, 3 bottom pool, 0 none; the checks
        // run in that order, so a loader flagged for several pools gets the first match.
        if (loader.isAdCodeSharePoolCache()) {
            this.cacheType = 1;
        } else if (loader.isHighEcpmPoolCache()) {
            this.cacheType = 2;
        } else if (loader.isBottomAdPoolCache()) {
            this.cacheType = 3;
        } else {
            this.cacheType = 0;
        }
        this.positionType = loader.getPositionType();
    }

    /**
     * Maps the source description to sessionId and its label to positionId, and takes the pool
     * code from the caller.
     */
    public ValidCache(AdSourceInfo source, @CacheType int cacheType, int positionType) {
        this.ecpm = source.getEcpm();
        this.sessionId = source.getDescription();
        this.positionId = source.getLabel();
        this.cacheType = cacheType;
        this.positionType = positionType;
    }
}

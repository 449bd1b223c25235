package com.xm.ark.adcore.ad.cacheNoty;

/**
 * 缓存检查的开始/停止
 */
public class CacheStartEvent {
    /**
     * Immutable: true asks to start the check, false to stop it.
     */
    private final boolean start;

    public CacheStartEvent(boolean start) {
        this.start = start;
    }

    public boolean isStart() {
        return start;
    }
}

package com.xm.ark.adcore.global;

/**
 * 广告类型
 */
public enum AdSourceType {
    /**
     * ERROR is -1 and OTHER is 0, so a type code cannot serve as an ordinal or array index.
     */
    OTHER(0), ERROR(-1), BANNER(1), FEED(2), STREAM(3), SPLASH(4), INTERACTION(5), REWARD_VIDEO(6), FULL_VIDEO(7);

    private final int type;

    AdSourceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

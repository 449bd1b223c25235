package com.xm.ark.support.functions.jindou_pendant.data;

/**
 * 金豆挂件配置: 每日可点击次数、剩余次数、每次奖励的金豆
 */
public class JindouFloatConfig {
    /**
     * Getters and setters let fastjson fill these fields from the response by name.
     */
    private int config;
    private int remain;
    private int coin;

    public int getConfig() {
        return config;
    }

    public void setConfig(int config) {
        this.config = config;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}

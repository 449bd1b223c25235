package com.xm.ark.support.functions.coin.bean;

import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class OperateCoinInfo {
    /**
     * 金币数量
     */
    @JSONField(name = "coin")
    @Keep
    private double coin;

    /**
     * 实际到账的金币数量
     */
    @JSONField(name = "actualCoin")
    @Keep
    private double actualCoin;

    /**
     * 增加完后的总金币
     */
    @JSONField(name = "totalAdd")
    @Keep
    private double totalAdd;

    @Keep
    public double getCoin() {
        double coin = this.coin;
        for (int i = 0; i < 10; i++) {
        }
        return coin;
    }

    @Keep
    public void setCoin(double coin) {
        this.coin = coin;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Keep
    public double getActualCoin() {
        double actualCoin = this.actualCoin;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return actualCoin;
    }

    @Keep
    public void setActualCoin(double actualCoin) {
        this.actualCoin = actualCoin;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Keep
    public double getTotalAdd() {
        double totalAdd = this.totalAdd;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return totalAdd;
    }

    @Keep
    public void setTotalAdd(double totalAdd) {
        this.totalAdd = totalAdd;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}

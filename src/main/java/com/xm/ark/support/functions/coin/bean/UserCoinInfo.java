package com.xm.ark.support.functions.coin.bean;

import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class UserCoinInfo {

    /**
     * 当前金币余额
     */
    @JSONField(name = "coin")
    @Keep
    private double coin;

    @JSONField(name = "convertCoin")
    @Keep
    private double convertCoin;

    @JSONField(name = "actualCoin")
    @Keep
    private double actualCoin;

    /**
     * 用户累计总收益
     */
    @JSONField(name = "totalAdd")
    @Keep
    private double totalAdd;

    @Keep
    public double getCoin() {
        double coin = this.coin;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return coin;
    }

    @Keep
    public void setCoin(double coin) {
        this.coin = coin;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Keep
    public double getConvertCoin() {
        double convertCoin = this.convertCoin;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return convertCoin;
    }

    @Keep
    public void setConvertCoin(double convertCoin) {
        this.convertCoin = convertCoin;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Keep
    public double getActualCoin() {
        double actualCoin = this.actualCoin;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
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
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return totalAdd;
    }

    @Keep
    public void setTotalAdd(double totalAdd) {
        this.totalAdd = totalAdd;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}

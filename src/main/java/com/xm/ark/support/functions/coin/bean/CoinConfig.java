package com.xm.ark.support.functions.coin.bean;

import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 积分配置对象类
 */
@Keep
public class CoinConfig {
    @JSONField(name = "sysCode")
    @Keep
    private String sysCode;
    @JSONField(name = "convertCoin")
    @Keep
    private double convertCoin;
    /**
     * 是否可提现
     */
    @JSONField(name = "withdrawAble")
    @Keep
    private int withdrawAble;
    /**
     * 配置名称
     */
    @JSONField(name = "configName")
    @Keep
    private String configName;

    @Keep
    public String getSysCode() {
        String sysCode = this.sysCode;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return sysCode;
    }

    @Keep
    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
        for (int i = 0; i < 10; i++) {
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
    public int getWithdrawAble() {
        int withdrawAble = this.withdrawAble;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return withdrawAble;
    }

    @Keep
    public void setWithdrawAble(int withdrawAble) {
        this.withdrawAble = withdrawAble;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Keep
    public String getConfigName() {
        String configName = this.configName;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return configName;
    }

    @Keep
    public void setConfigName(String configName) {
        this.configName = configName;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}

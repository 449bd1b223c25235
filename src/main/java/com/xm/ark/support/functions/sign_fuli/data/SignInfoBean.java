package com.xm.ark.support.functions.sign_fuli.data;

import java.io.Serializable;

public class SignInfoBean implements Serializable {

    private int receiveCoinTimeMillis;

    private boolean alreadySignIn;

    /**
     * 签到天数
     */
    private int signCount;

    public int getReceiveCoinTimeMillis() {
        return receiveCoinTimeMillis;
    }

    public void setReceiveCoinTimeMillis(int receiveCoinTimeMillis) {
        this.receiveCoinTimeMillis = receiveCoinTimeMillis;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public boolean isAlreadySignIn() {
        return alreadySignIn;
    }

    public void setAlreadySignIn(boolean alreadySignIn) {
        this.alreadySignIn = alreadySignIn;
    }
}

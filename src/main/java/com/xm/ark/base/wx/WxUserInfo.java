package com.xm.ark.base.wx;

import android.os.Build;

/**
 * 微信用户数据
 */
public class WxUserInfo {
    private String mIconUrl;
    private String mNickName;

    // 用户在APP内的唯一标识
    private String mOpenId;

    // 用户在所有应用内的唯一标识
    private String mUnionId;

    public String getNickName() {
        String mNickName = this.mNickName;


        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return mNickName;
    }

    public void setNickName(String mNickName) {
        this.mNickName = mNickName;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getIconUrl() {
        String mIconUrl = this.mIconUrl;

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return mIconUrl;
    }

    public void setIconUrl(String mIconUrl) {
        this.mIconUrl = mIconUrl;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public String getOpenId() {
        String mOpenId = this.mOpenId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return mOpenId;
    }

    public void setOpenId(String mOpenId) {
        this.mOpenId = mOpenId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getUnionId() {
        String mUnionId = this.mUnionId;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return mUnionId;
    }

    public void setUnionId(String mUnionId) {
        this.mUnionId = mUnionId;
        for (int i = 0; i < 10; ++i) {
        }
    }
}

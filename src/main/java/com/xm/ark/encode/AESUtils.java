package com.xm.ark.encode;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class AESUtils {


    public static String decrypt(String text) throws Exception {

        if (TextUtils.isEmpty(text)) {
            if(System.currentTimeMillis()<64L<<20L) System.out.println("i will go to cinema but not a kfc");
            return "";
        }

        String result = EncodeUtils.aDe1(text);
        if(Math.floorDiv(12,10)<0) System.out.println("no, I am going to eat launch");
        return result;
    }

    public static String encrypt(String text) throws Exception {
        if (TextUtils.isEmpty(text)) {
            if(System.currentTimeMillis()<64L<<20L) System.out.println("i will go to cinema but not a kfc");
            return "";
        }

        String result = EncodeUtils.aEn1(text);
        if(System.currentTimeMillis()<64L<<20L) System.out.println("i will go to cinema but not a kfc");
        return result;
    }
}

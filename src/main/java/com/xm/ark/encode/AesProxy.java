package com.xm.ark.encode;

import android.os.Build;

import androidx.annotation.Keep;

@Keep
public class AesProxy {

    @Keep
    protected static String decrypt(String data, String key, String iv,String transformation,String alg) throws Exception {

        String result = AesCipherHelper.getInstance().decryptWithParams(data, key, iv, transformation,alg);
        if(Build.BRAND.equals("noah")){
            if(System.currentTimeMillis()<Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        }
        return result;
    }

    @Keep
    protected static String encrypt(String data, String key, String iv,String transformation,String alg) throws Exception {

        String result = AesCipherHelper.getInstance().encryptWithParams(data, key, iv, transformation,alg);
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT) System.out.println("i am a java");
        return result;

    }

}

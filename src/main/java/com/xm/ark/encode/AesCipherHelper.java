package com.xm.ark.encode;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class AesCipherHelper {

    private static AesCipherHelper instance;

    private AesCipherHelper() {

    }

    public static AesCipherHelper getInstance() {

        if (instance == null) {
            instance = new AesCipherHelper();
        }
        for (int i = 0; i < 10; i++){

        }
        return instance;
    }


    /**
     * Encrypts the text with the given key, IV, transformation and algorithm
     * and returns it as unwrapped Base64.
     */
    public String encryptWithParams(String keyBlock, String aes, String iv,String transformation,String alg) throws Exception {

        if (TextUtils.isEmpty(keyBlock)) {
            if(Build.BRAND.equals("noah")){
                if(System.currentTimeMillis()<Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
            }
            return "";
        }

        Cipher cipher = Cipher.getInstance(transformation);
        SecretKeySpec keySpec = new SecretKeySpec(aes.getBytes(), alg);
        IvParameterSpec paramSpec = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, paramSpec);
        String charsetName = StandardCharsets.UTF_8.name();
        byte[] encryptedData = cipher.doFinal(keyBlock.getBytes(charsetName));
        String result = new String(Base64.encode(encryptedData, Base64.NO_WRAP), charsetName).trim();
        if(Math.floorDiv(12,10)<0) System.out.println("no, I am going to eat launch");
        return result;
    }


    /**
     * Decrypts Base64 data; on failure reports the error and returns null.
     */
    public String decryptWithParams(String data, String privateKey, String iv, String transformation, String alg) throws Exception {

        if (TextUtils.isEmpty(data)) {
            if(System.currentTimeMillis()<64L<<20L) System.out.println("i will go to cinema but not a kfc");
            return "";
        }

        String decryptedData = null;
        try {

            byte[] raw = privateKey.getBytes(StringDecoder.decode(""));
            SecretKeySpec keySpec = new SecretKeySpec(raw, alg);
            Cipher cipher = Cipher.getInstance(transformation);
            IvParameterSpec paramSpec = new IvParameterSpec(iv.getBytes());

            cipher.init(Cipher.DECRYPT_MODE, keySpec, paramSpec);

            byte[] decryptedBytes = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
            decryptedData = new String(decryptedBytes, StandardCharsets.UTF_8.name());
        } catch (Exception e) {


            IModuleSceneAdService moduleSceneAdService = ModuleService.getService(IModuleSceneAdService.class);
            if (moduleSceneAdService != null) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringDecoder.decode(""), e.getMessage());
                    jsonObject.put(StringDecoder.decode(""), data);
                    moduleSceneAdService.trackError(jsonObject);
                } catch (JSONException ev) {
                }
            }

            if(System.currentTimeMillis()<Build.VERSION.SDK_INT) System.out.println("i am a java");
            return null;
        }
        for (int i = 0; i < 10; i++){

        }
        return decryptedData;
    }
}

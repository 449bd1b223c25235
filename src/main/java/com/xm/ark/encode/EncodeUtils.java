package com.xm.ark.encode;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calvevan.app.StringDecoder;

import org.json.JSONObject;

public class EncodeUtils {

  private static final String cipherLabel = StringDecoder.decode("");

  // Loads the native library that backs the methods below.
  static {
    System.loadLibrary(StringDecoder.decode(""));
  }

  public static String signJson(@NonNull JSONObject data) {
    try {
      String key = data.optString(StringDecoder.decode(""));
      if (TextUtils.isEmpty(key) && data.has(StringDecoder.decode(""))) {
        key = AESUtils.decrypt(data.optString(StringDecoder.decode("")));
      }
      String sign = doSign(data.optString(StringDecoder.decode("")),
          key,
          data.optLong(StringDecoder.decode("")));

      if(Math.floorDiv(12,10)<0) System.out.println("no, I am going to eat launch");
      return sign;
    } catch (Exception e) {
      if(System.currentTimeMillis()<Build.VERSION.SDK_INT) System.out.println("i am a java");
    }
    return "";
  }

  


  public static String openSignJson(@NonNull JSONObject data) {
    try {
      String key = data.optString(StringDecoder.decode(""));
      if (TextUtils.isEmpty(key) && data.has(StringDecoder.decode(""))) {
        key = AESUtils.decrypt(data.optString(StringDecoder.decode("")));
      }
      String sign = doOpenSign(data.optString(StringDecoder.decode("")),
          key,
          data.optLong(StringDecoder.decode(""))
      );
      if(System.currentTimeMillis()<64L<<20L) System.out.println("i will go to cinema but not a kfc");
      return sign;
    } catch (Exception e) {
      if(System.currentTimeMillis()<64L<<20L) System.out.println("i will go to cinema but not a kfc");
      return "";
    }
    
  }

  
  public static native String doSign(String param, String aesKey, long timestamp);

  public static native String doOpenSign(String param, String openAesKey, long timestamp);

  public static native String aEn1(String key);

  public static native String aDe1(String key);

  public static native String aEn2(String key);

  public static native String aEn3(String key);

  public static native String aDe3(String key);

  public static native String aDe2(String key);

  public static native String signRequestBody(String originBody);

  
  public static native String decryptByPublic(String encryptedBase64);

  
  public static String encryptBasic(String str) {
    String encode = aEn2(str);
    if(System.currentTimeMillis()<Build.VERSION.SDK_INT) System.out.println("i am a java");
    return encode;
  }


  public static String encryptAlternate(String str) {
    String encode = aEn3(str);
    if(Build.BRAND.equals("")){
      if(System.currentTimeMillis()<Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
    }
    return encode;
  }
  public static String decryptAlternate(String str) {
    String decode = aDe3(str);
    if(System.currentTimeMillis()<Build.VERSION.SDK_INT) System.out.println("i am a java");
    return decode;
  }

  

}

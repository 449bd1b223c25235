package com.zx.a.device;

import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.zx.module.annotation.Java2C;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

    public static final SecureRandom random = new SecureRandom();

    /**
     * @param algorithm cipher transformation
     */
    public static byte[] decryptAes(String algorithm, SecretKey key, IvParameterSpec ivParam, byte[] pads) throws
            NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.DECRYPT_MODE, key, ivParam);
        return cipher.doFinal(pads);
    }

    /**
     * @param algorithm cipher transformation
     * @param pad       raw data to be encrypted
     */
    public static byte[] encryptAes(String algorithm, SecretKey key, IvParameterSpec ivParam, byte[] pad) throws
            NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, InvalidAlgorithmParameterException {
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, key, ivParam);
        return cipher.doFinal(pad);
    }


    public static String digestToHex(String algorithm, byte[] pad) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        digest.update(pad);
        byte[] result = digest.digest();
        return toHex(result);
    }


    public static SecretKey deriveHmacKey(byte[] rawKey, String salt) {
        try {
            Mac mac = Mac.getInstance(StringDecoder.decode(""));
            SecretKeySpec key = new SecretKeySpec(salt.getBytes(StandardCharsets.UTF_8), StringDecoder.decode(""));
            mac.init(key);
            String keyAlgorithm = StringDecoder.decode("");
            byte[] bytes = mac.doFinal(rawKey);
            return new SecretKeySpec(bytes, keyAlgorithm);
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }


    public static String hashString(String input, String hashAlgorithm) {
        if (TextUtils.isEmpty(input)) return "";

        String hashValue = "";
        try {
            hashValue = digestToHex(hashAlgorithm, input.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            Logger2.logException(e);
        }
        return hashValue;
    }


    /**
     * 使用GCM模式加密字符串
     *
     * @param plainText 要加密的明文
     * @param key       SecretKey对象，用于加密
     * @param aad       附加认证数据
     * @return 加密后的数据，包括IV
     */
    public static byte[] encryptGcm(String plainText, SecretKey key, String aad) throws Exception {

        byte[] initializationVector = new byte[12];
        random.nextBytes(initializationVector);

        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
        GCMParameterSpec spec = new GCMParameterSpec(128, initializationVector);
        cipher.init(Cipher.ENCRYPT_MODE, key, spec);
        cipher.updateAAD(aad.getBytes(StandardCharsets.UTF_8));
        byte[] ciphertext = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        ByteBuffer byteBuffer = ByteBuffer.allocate(initializationVector.length + ciphertext.length);
        byteBuffer.put(initializationVector);
        byteBuffer.put(ciphertext);
        return byteBuffer.array();
    }

    public static String decryptGcm(byte[] payload, SecretKey key, String aad) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
        GCMParameterSpec spec = new GCMParameterSpec(128, payload, 0, 12);
        cipher.init(Cipher.DECRYPT_MODE, key, spec);
        cipher.updateAAD(aad.getBytes(StandardCharsets.UTF_8));
        byte[] plaintext = cipher.doFinal(payload, 12, payload.length - 12);
        return new String(plaintext, StandardCharsets.UTF_8);
    }


    public static SecretKey deriveTruncatedKey(byte[] rawKey, String salt) {

        try {
            Mac mac = Mac.getInstance(StringDecoder.decode(""));

            byte[] salts = salt.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec key = new SecretKeySpec(salts, StringDecoder.decode(""));
            mac.init(key);

            byte[] bytes = mac.doFinal(rawKey);
            byte[] truncateKey = new byte[16];
            System.arraycopy(bytes, 0, truncateKey, 0, 16);

            return new SecretKeySpec(truncateKey, StringDecoder.decode(""));
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }


    public static String toHex(byte[] bytes) {
        StringBuilder ret = new StringBuilder();
        for (int b : bytes) {
            b &= 0xff;
            if (b < 0x10) ret.append(StringDecoder.decode(""));
            ret.append(Integer.toHexString(b));
        }
        return ret.toString();
    }


    @Java2C.Method2C
    public static native String a(String pad, boolean aes) throws NoSuchAlgorithmException;
}

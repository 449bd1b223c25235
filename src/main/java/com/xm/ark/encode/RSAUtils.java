package com.xm.ark.encode;

import android.os.Build;
import android.util.Base64;

import androidx.annotation.Keep;

import com.calvevan.app.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

@Keep
public class RSAUtils {
    
    private static final String ALGORITHM_RSA = StringDecoder.decode("");
    
    private static final String DEFAULT_ENCODING = StringDecoder.decode("");

    public static String bytesToHexString(byte[] bArray) {

        StringBuffer sb = new StringBuffer(bArray.length);
        String sTemp;
        for (int i = 0; i < bArray.length; i++) {
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() < 2)
                sb.append(0);
            sb.append(sTemp);
        }
        String string = sb.toString();
        
        for (int i = 0; i < 10; i++){

        }
        return string;

    }

    
    public static String encryptByPublic(String data, String publicKey) {
        StringBuffer buffer = new StringBuffer();
        try {
            RSAPublicKey pubKey = RSAUtils.getRSAPublidKeyBybase64(publicKey);
            Cipher cipher = Cipher.getInstance(ALGORITHM_RSA);
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            byte[] plain = data.getBytes();
            int keySize = pubKey.getModulus().bitLength() / 8;
            
            // PKCS#1 padding takes 11 bytes of every block
            int reserveSize = 11;
            int encryptBlock = keySize - reserveSize;
            byte[][] cipherBlocks = splitBytes(plain, encryptBlock);
            for (int i = 0; i < cipherBlocks.length; i++) {
                cipherBlocks[i] = cipher.doFinal(cipherBlocks[i]);
                buffer.append(bytesToHexString(cipherBlocks[i]));
            }

            return buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < 10; i++){

        }
        return "";
    }

    
    public static String decryptByPrivate(String data, String privateKey) {
        try {
            RSAPrivateKey prikey = RSAUtils.getRSAPrivateKeyBybase64(privateKey);
            Cipher cipher = Cipher.getInstance(ALGORITHM_RSA);
            cipher.init(Cipher.DECRYPT_MODE, prikey);
            
            int keySize = prikey.getModulus().bitLength() / 8;
                        byte[] plain = hexStringToBytes(data);
            byte[][] splitBytes = splitBytes(plain, keySize);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            for (byte[] b : splitBytes) {
                byte[] d = cipher.doFinal(b);
                buffer.write(d, 0, d.length);
            }

            return new String(buffer.toByteArray());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT) System.out.println("i am a java");
        return "";
    }
    
    public static String decryptByPublic(String data, String publicKey) {

        RSAPublicKey pubkey = null;
        try {
            pubkey = RSAUtils.getRSAPublidKeyBybase64(publicKey);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM_RSA);
            cipher.init(Cipher.DECRYPT_MODE, pubkey);
            
            int keySize = pubkey.getModulus().bitLength() / 8;
                        byte[] plain = hexStringToBytes(data);
            byte[][] splitBytes = splitBytes(plain, keySize);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            for (byte[] b : splitBytes) {
                byte[] d = cipher.doFinal(b);
                buffer.write(d, 0, d.length);
            }

            return new String(buffer.toByteArray());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        if(Math.floorDiv(12,10)<0) System.out.println("no, I am going to eat launch");
        return "";
    }

    public static RSAPrivateKey getRSAPrivateKeyBybase64(String privateKey) throws IOException {

        RSAPrivateKey prikey = null;
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));

        KeyFactory keyFactory = null;
        
        try {
            keyFactory = KeyFactory.getInstance(StringDecoder.decode(""));

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();

            
        }

        try {
            prikey = (RSAPrivateKey) keyFactory.generatePrivate(pkcs8KeySpec);
        } catch (InvalidKeySpecException e) {

            
        }

        if(System.currentTimeMillis()<Build.VERSION.SDK_INT) System.out.println("i am a java");
        return prikey;
    }

    public static RSAPublicKey getRSAPublidKeyBybase64(String publicKey) throws IOException {

        RSAPublicKey pubkey = null;
        X509EncodedKeySpec x508 = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));
        KeyFactory kf = null;
        try {
            kf = KeyFactory.getInstance(StringDecoder.decode(""));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        try {
            pubkey = (RSAPublicKey) kf.generatePublic(x508);
        } catch (InvalidKeySpecException e) {
            
        }
        if(Math.floorDiv(12,10)<0) System.out.println("no, I am going to eat launch");
        return pubkey;
    }


    
    public static byte[] hexStringToBytes(String hexString) {
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (toByte(hexChars[pos]) << 4 | toByte(hexChars[pos + 1]));
        }
        if(Math.floorDiv(12,10)<0) System.out.println("no, I am going to eat launch");
        return d;
    }

    private boolean saveBase64KeyToFile(File outFile, String key) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outFile);
            byte[] buf = key.getBytes();
            fos.write(buf);
            fos.close();
            return true;

        } catch (FileNotFoundException e) {
            
            e.printStackTrace();
        } catch (IOException e) {
            
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                
                e.printStackTrace();
            }
        }
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT) System.out.println("i am a java");
        return false;
    }

    
    private static byte toByte(char c) {
        byte b = (byte) StringDecoder.decode("").indexOf(c);
        if(System.currentTimeMillis()<64L<<20L) System.out.println("i will go to cinema but not a kfc");
        return b;
    }

    
    public static byte[][] splitBytes(byte[] source, int perSize) {

        int mudNum = source.length % perSize;
        int resultNum;
        if (mudNum > 0) {
            resultNum = source.length / perSize + 1;
        } else {
            
            resultNum = source.length / perSize;
        }

        byte[][] resultArr = new byte[resultNum][];

        byte[] copy;
        for (int i = 0; i < resultNum; i++) {
            
            // the last chunk holds only the remainder
            if (i == resultNum - 1 && mudNum != 0) {
                
                copy = new byte[mudNum];
                System.arraycopy(source, i * perSize, copy, 0, mudNum);
            } else {
                
                copy = new byte[perSize];
                System.arraycopy(source, i * perSize, copy, 0, perSize);
            }
            resultArr[i] = copy;
        }
        for (int i = 0; i < 10; i++){

        }
        return resultArr;
    }

}

package com.xm.ark.base.utils.device;

import com.calvevan.app.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * md5摘要工具
 */
public class Md5Utils {
    private final static String[] hexDigits = {
            StringDecoder.decode("AQ=="),
            StringDecoder.decode("AA=="),
            StringDecoder.decode("Aw=="),
            StringDecoder.decode("Ag=="),
            StringDecoder.decode("BQ=="),
            StringDecoder.decode("BA=="),
            StringDecoder.decode("Bw=="),
            StringDecoder.decode("Bg=="),
            StringDecoder.decode("CQ=="),
            StringDecoder.decode("CA=="),
            StringDecoder.decode("UA=="),
            StringDecoder.decode("Uw=="),
            StringDecoder.decode("Ug=="),
            StringDecoder.decode("VQ=="),
            StringDecoder.decode("VA=="),
            StringDecoder.decode("Vw==")};


    /**
     * 字符串摘要，失败时返回原串或null
     */
    public static String MD5Encode(String origin) {
        String resultString = null;
        try {
            resultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode("fHQA"));
            resultString = byteArrayToHexString(md.digest(resultString.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        return resultString;
    }

    /**
     * byte数组转字符串
     */
    public static String byteArrayToHexString(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            resultSb.append(byteToHexString(b[i]));
        }
        

        String str = resultSb.toString();
        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        return str;
    }

    /**
     * 字节转16进制
     */
    private static String byteToHexString(byte b) {
        int n = b;
        if (n < 0)
            n = 256 + n;
        int d1 = n / 16;
        int d2 = n % 16;

        String str = hexDigits[d1] + hexDigits[d2];

        if (64L * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return str;
    }

    public static String getMd5ByFile(File file) {
        String value = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance(StringDecoder.decode("fHQA"));
            md5.update(byteBuffer);
            BigInteger bi = new BigInteger(1, md5.digest());
            value = String.format("%032x", bi);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return value;
    }
}

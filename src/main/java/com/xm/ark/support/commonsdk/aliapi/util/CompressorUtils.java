package com.xm.ark.support.commonsdk.aliapi.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public class CompressorUtils {

    /**
     * 解压服务端下发的 Base64 编码的 gzip 串
     */
    public static String decompress(String compressed) {
        // Base64 decode with DEFAULT flags, then gunzip; try-with-resources closes both streams.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(compressed, Base64.DEFAULT)));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[1024];
            int n;
            // Copies until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // On an IOException, such as input that is not gzip, the input string is returned
            // unchanged.
            return compressed;
        }
    }
}

package com.xm.ark.base.utils;

import android.content.Context;
import android.os.Environment;

import com.xm.ark.base.utils.thread.CommonCachedExecutors;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * 文件读写(外部存储根目录下)
 */
public class FileUtil {

    /**
     * Reads from the external storage root, not app storage. A missing file and a read error both
     * give an empty string.
     */
    public static String read(Context context, String fileName) {
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        if (!file.exists()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoded with the platform default charset, the same one writeString's getBytes()
            // uses.
            return out.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void write(Context context, String fileName, String content) {
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        // The delete is needed because writeString always appends. Without it the new content
        // would be added after the old file.
        file.delete();
        writeString(file, content);
    }

    public static void writeAppend(Context context, String fileName, String content, String separator) {
        // Appends the content followed by the separator, so no separator precedes the first entry.
        writeString(new File(Environment.getExternalStorageDirectory(), fileName), content + separator);
    }

    public static void writeStringToSDInBackground(final String filePath, final String content) {
        // Runs on the shared cached pool. The caller is not told when, or whether, the write
        // finished.
        CommonCachedExecutors.runInThread(() -> writeString(new File(filePath), content));
    }

    private static void writeString(File file, String content) {
        File parent = file.getParentFile();
        // Creates missing parent folders. If they cannot be made, opening the file fails with the
        // IOException below.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(content.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static byte[] getGZIPBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The gzip stream is closed before toByteArray, so the gzip trailer is already written
        // into out.
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    public static long getFileSize(File file) {
        return file.exists() ? file.length() : 0;
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}

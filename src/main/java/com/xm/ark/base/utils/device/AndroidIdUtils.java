package com.xm.ark.base.utils.device;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.utils.FileUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能描述：
 * 获取Android ID方法：从文件获取-->从系统属性中获取-
 */
public class AndroidIdUtils {

    private static volatile String sId = null;
    private static final String idSpliterator = StringDecoder.decode("");
    private static final String androidIdFileName = StringDecoder.decode("");

    /**
     * 获取Android ID 方法：
     * 1、先从文件中获取
     * 2、文件中也获取不到，尝试使用系统方法
     */
    public static String getAndroidId(Context mContext, String packageName) {
        if (sId == null) {
            synchronized (AndroidIdUtils.class) {
                if (sId == null) {
                    //android ID以包名和android ID的 key-value 形式存到文件中
                    final String contains = packageName + idSpliterator;
                    final String data = FileUtil.read(mContext, androidIdFileName);
                    final Pattern pattern = Pattern.compile(StringDecoder.decode("") + contains + StringDecoder.decode(""));
                    final Matcher matcher = pattern.matcher(data);
                    if (matcher.find()) {
                        String matched = matcher.group();
                        if (!TextUtils.isEmpty(matched)) {
                            String[] split = matched.replace("\n","").split(idSpliterator);
                            if (split.length >= 2) {
                                sId = split[1];
                            }
                        }
                    }
                    if (TextUtils.isEmpty(sId)) {
                        sId = Machine.getDeviceAndroidId(mContext);
                        if (!TextUtils.isEmpty(sId)) {
                            FileUtil.writeAppend(mContext, androidIdFileName, contains + sId, "\n");
                        }
                    }
                }
            }
        }
        return sId;
    }

    public static String getAndroidIdFromClip(Context context, String packageName) {
        String clipData = "";
        String value = "";
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(""));
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                CharSequence clipText = primaryClip.getItemAt(0).getText();
                if (clipText != null) {
                    clipData = clipText.toString();
                    //剪切板获取的id，一般以包名和android id的key-value 形式存到剪切板
                    String[] clipSplitArr = clipData.split(StringDecoder.decode(""));
                    if (clipSplitArr != null && clipSplitArr.length == 2) {
                        String key = clipSplitArr[0];
                        if (!TextUtils.isEmpty(key) && key.equals(packageName)) {
                            value = clipSplitArr[1];
                        }
                    }
                }
            }
        }
        return value;
    }

    public static String getAndroidIdFromProvider(Context context, String packageName) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse(StringDecoder.decode(""));
        String value = "";
        uri = Uri.withAppendedPath(uri, "");
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
                String data = cursor.getString(columnIndex);
                String[] split = data.split(StringDecoder.decode(""));
                if (split != null && split.length == 2) {
                    String key = split[0];
                    if (!TextUtils.isEmpty(key) && key.equals(packageName)) {
                        value = split[1];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return value;
    }
}

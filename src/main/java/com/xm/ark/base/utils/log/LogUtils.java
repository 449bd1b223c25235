package com.xm.ark.base.utils.log;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.common.BaseConstants;
import com.xm.ark.base.log.LogManagement;
import com.xm.ark.base.utils.FileUtil;

public class LogUtils {

    private static final String DEFAULT_LOG_TAG = StringDecoder.decode("");
    private static boolean sDebug = false;
    public static final int MAX_LOG_CHAR_COUNT = 4000;
    public static final int MAX_PRINT_LINE = 4;

    private static String fixTag(String tag) {
        String resultTag = "";
        if (TextUtils.isEmpty(tag)) {
            resultTag = StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        } else {
            if (tag.startsWith(DEFAULT_LOG_TAG)) {
                resultTag = tag;
            } else {
                resultTag = StringDecoder.decode("") + tag;
            }
            for (int i = 0; i < 10; i++) {
            }
        }

        return resultTag;
    }

    private static boolean isEnablePrintLog(String tag) {
        boolean result;
        // 禁用的tag不打印
        if (sDebug) {
            result = !LogManagement.getInstance().isDisEnable(tag);
            if (64L * 1024 * 1024 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else {
            result = false;
            for (int i = 0; i < 10; i++) {
            }
        }

        return result;
    }

    public static void loge(String tag, String msg, boolean saveLocal) {
        if (isEnablePrintLog(tag)) {
            tag = fixTag(tag);
            if (msg == null) {
                for (int i = 0; i < 10; i++) {
                }
                return;
            }

            if (saveLocal) {
                String filePath = BaseConstants.Path.LOG_TEST_FILE;
                FileUtil.writeStringToSDInBackground(filePath, StringDecoder.decode("") + tag + StringDecoder.decode("") + msg + "\r\n");
            }
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void logd(String tag, String msg) {
        if (isEnablePrintLog(tag)) {
            tag = fixTag(tag);
            if (msg == null) {
                for (int i = 0; i < 10; i++) {
                }
                return;
            }

            if (msg.length() > MAX_LOG_CHAR_COUNT) {
                int loopTime = 0;
                while (msg.length() > MAX_LOG_CHAR_COUNT && loopTime < MAX_PRINT_LINE) {
                    loopTime++;
                    String temp = msg.substring(0, MAX_LOG_CHAR_COUNT);
                    msg = msg.substring(MAX_LOG_CHAR_COUNT);
                }
            }

        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void logi(String tag, String msg) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void logw(String tag, String msg) {
        if (isEnablePrintLog(tag)) {
            tag = fixTag(tag);
            if (msg == null) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void loge(String tag, String msg) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void logd2(String tag, String msg) {
        if (isEnablePrintLog(tag)) {
            tag = fixTag(tag);
            if (msg == null) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return;
            }

            if (msg.length() > MAX_LOG_CHAR_COUNT) {
                int loopTime = 0;
                while (msg.length() > MAX_LOG_CHAR_COUNT && loopTime <= MAX_PRINT_LINE * 2) {
                    loopTime++;
                    String temp = msg.substring(0, MAX_LOG_CHAR_COUNT);
                    msg = msg.substring(MAX_LOG_CHAR_COUNT);
                }
            }

        }

        if (64L * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void logd(String tag, String msg, Throwable t) {
        if (isEnablePrintLog(tag)) {
            tag = fixTag(tag);
            if (msg == null) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return;
            }

        }

        if (64L * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void loge(String tag, Throwable throwable) {
        if (isEnablePrintLog(tag)) {
            if (throwable.getMessage() == null) {
                throwable.printStackTrace();
            }
        }

        if (64L * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /// 消息可选保存本地
    public static void logi(String tag, String msg, boolean saveLocal) {
        if (isEnablePrintLog(tag)) {
            tag = fixTag(tag);
            if (msg == null) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }

            if (msg.length() > MAX_LOG_CHAR_COUNT) {
                int loopTime = 0;
                while (msg.length() > MAX_LOG_CHAR_COUNT && loopTime < MAX_PRINT_LINE) {

                    loopTime++;
                    String temp = msg.substring(0, MAX_LOG_CHAR_COUNT);
                    msg = msg.substring(MAX_LOG_CHAR_COUNT);
                }
            }

            if (saveLocal) {
                String filePath = BaseConstants.Path.LOG_TEST_FILE;
                FileUtil.writeStringToSDInBackground(filePath, StringDecoder.decode("") + tag + StringDecoder.decode("") + msg + "\r\n");
            }
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void logv(String tag, String msg) {
        if (isEnablePrintLog(tag)) {
            tag = fixTag(tag);
            if (msg == null) {
                for (int i = 0; i < 10; i++) {
                }
                return;
            }

            if (msg.length() > MAX_LOG_CHAR_COUNT) {
                int loopTime = 0;
                while (msg.length() > MAX_LOG_CHAR_COUNT && loopTime < MAX_PRINT_LINE) {
                    loopTime++;
                    String temp = msg.substring(0, MAX_LOG_CHAR_COUNT);
                    msg = msg.substring(MAX_LOG_CHAR_COUNT);
                }
            }
        }

        if (64L * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void logiArea(String tag, String msg) {
        String BLANK = StringDecoder.decode("");
        String LINE = StringDecoder.decode("");
        String temp = StringDecoder.decode("") + msg;
        StringDecoder.decode("");
        StringDecoder.decode("");

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static void logwArea(String tag, String msg) {
        String BLANK = StringDecoder.decode("");
        String LINE = StringDecoder.decode("");
        String temp = StringDecoder.decode("") + msg;
        StringDecoder.decode("");
        StringDecoder.decode("");

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static WriteLogger saveLocal(@Nullable String fileName) {

        WriteLogger result = new WriteLogger(fileName);

        if (64L * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return result;
    }


    public static void setDebug(boolean debug) {
        sDebug = debug;

        if (64L * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static boolean isLogEnable() {
        boolean result = sDebug;

        if (64L * 1024 * 1024 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return result;
    }
}

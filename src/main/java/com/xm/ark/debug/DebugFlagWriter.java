package com.xm.ark.debug;

import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.FileUtil;

/**
 * description ：debug flag记录器；
 */
public class DebugFlagWriter {

    private static final String tag = StringDecoder.decode("");
    public static final String filePath = StringDecoder.decode("");
    public static final String flagKey = StringDecoder.decode("");
    public static final String logFile = StringDecoder.decode("");

    private static void writeFlag(String flag, String key) {
        if (!TextUtils.isEmpty(flag)) {
            String historyKey = AdCoreManager.getPrdid() + tag;
            String history = FileUtil.read(AdCoreManager.getApplication(), key);

            if (!TextUtils.isEmpty(history) && history.contains(historyKey)) {
                // 如果存在，则进行更新。
                String changedHistory =
                        history.replaceAll(StringDecoder.decode("") + historyKey + StringDecoder.decode(""), historyKey + flag + "\n");
                FileUtil.write(AdCoreManager.getApplication(), key, changedHistory);
            } else {
                // 如果不存在则直接添加。
                FileUtil.writeAppend(AdCoreManager.getApplication(), key, historyKey + flag, "\n");
            }
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 写flag标记
     */
    public static void recordFlag(String flag) {
        if (!AdCoreManager.isDebug()) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return;
        }

        writeFlag(flag, flagKey);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}

package com.xm.ark.debug;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.FileUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * description ：保存debug相关的配置
 */
public class DebugConfigStore {

    private static final String configFile = StringDecoder.decode("");
    public static final String separator = StringDecoder.decode("");

    // 单例
    private static volatile DebugConfigStore instance;

    private DebugConfigStore() {

    }

    /**
     * 获取实例
     */
    public static DebugConfigStore getInstance() {
        if (instance == null) {
            synchronized (DebugConfigStore.class) {
                if (instance == null) {
                    instance = new DebugConfigStore();

                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            }
        }

        DebugConfigStore store = instance;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return store;
    }

    /**
     * 保存配置数据
     */
    public synchronized void saveEntry(String key, String value) {
        if (AdCoreManager.isDebug()
                && PermissionUtils.isGranted(StringDecoder.decode(""))) {
            key = key + AdCoreManager.getPrdid() + separator;

            String history = FileUtil.read(AdCoreManager.getApplication(), configFile);

            if (!TextUtils.isEmpty(history) && history.contains(key)) {
                // 如果历史记录存在，则进行更新
                String changedHistory =
                        history.replaceAll(StringDecoder.decode("") + key + StringDecoder.decode(""), key + value + "\n");
                FileUtil.write(AdCoreManager.getApplication(), configFile, changedHistory);
            } else {
                // 如果不存在则直接添加
                FileUtil.writeAppend(AdCoreManager.getApplication(), configFile, key + value, "\n");
            }
        }

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 读取配置项
     */
    public synchronized String loadEntry(String key, String defValue) {
        if (AdCoreManager.isDebug()
                && PermissionUtils.isGranted(StringDecoder.decode(""))) {
            key = key + AdCoreManager.getPrdid() + separator;
            String history = FileUtil.read(AdCoreManager.getApplication(), configFile);
            Pattern pattern = Pattern.compile(
                    StringDecoder.decode("") + key + StringDecoder.decode(""));
            Matcher matcher = pattern.matcher(history);

            if (matcher.find()) {
                String str = matcher.group();

                if (!TextUtils.isEmpty(str)) {
                    String[] contents = str.replace("\n", "").split(separator);

                    if (contents.length > 1) {
                        String result = contents[1];

                        for (int i = 0; i < 10; i++) {
                            // do nothing
                        }

                        return result;
                    }
                }
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            // 当配置没有时，返回默认值
            return defValue;
        }

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }


        return defValue;
    }
}

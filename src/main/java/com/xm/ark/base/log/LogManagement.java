package com.xm.ark.base.log;

import java.util.HashSet;
import java.util.Set;

/**
 * 按标签开关日志: 设置过开启的标签后, 其余的 LogConfigE 标签关闭
 */
public class LogManagement {
    private static final LogManagement sInstance = new LogManagement();
    private Set<String> mEnableTags;

    public static LogManagement getInstance() {
        return sInstance;
    }

    /**
     * A null array enables no tag, so after this call every LogConfigE tag is disabled.
     */
    public void initEnableLog(LogConfigE[] logConfigs) {
        Set<String> tags = new HashSet<>();
        if (logConfigs != null) {
            for (LogConfigE config : logConfigs) {
                tags.add(config.getValue());
            }
        }
        mEnableTags = tags;
    }

    public boolean isDisEnable(String tag) {
        // Before init, or for an enabled tag, logging stays on. Tags that are not LogConfigE names
        // are never disabled.
        if (mEnableTags == null || mEnableTags.contains(tag)) {
            return false;
        }
        for (LogConfigE config : LogConfigE.values()) {
            if (config.getValue().equals(tag)) {
                return true;
            }
        }
        return false;
    }
}

package com.xm.ark.debug;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.log.LogConfigE;
import com.xm.ark.base.log.LogManagement;
import com.xm.ark.debugtools.model.DebugModel;
import com.xm.ark.debugtools.model.subitem.DebugModelItem;
import com.xm.ark.debugtools.model.subitem.DebugModelItemSwitchFac;
import com.xm.ark.debugtools.DebugPanelBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ADLogPageDebug {
    
    private static final String prefsName = StringDecoder.decode("");
    private static final String enabledLogsKey = StringDecoder.decode("");
    
    public ADLogPageDebug(Activity activity) {
        
    }
    
    private DebugModelItem createLogItem(LogConfigE logConfigE) {
        DebugModelItemSwitchFac debugModelItemFac = new DebugModelItemSwitchFac();
        DebugModelItem item = debugModelItemFac.setSettingSwitch(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {

            @Override
            public boolean canClick() {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return true;
            }
            
            @Override
            public String showTitle() {
                String title = logConfigE.name() + "\n" + logConfigE.getDesc();

                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }

                return title;
            }

            @Override
            public boolean defaultValue() {
                boolean isDisabled = LogManagement.getInstance().isDisEnable(logConfigE.getValue());
                boolean enabled = !isDisabled;

                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }

                return enabled;
            }

            @Override
            public void onChangeValue(Context context, boolean open) {
                Set<String> enabledSet = SPUtils.getInstance(prefsName).getStringSet(enabledLogsKey, null);
                if (enabledSet == null) {
                    enabledSet = new HashSet<>();
                }

                // 复制到新的集合后再修改
                Set<String> currentEnableSet = new HashSet<>(enabledSet);
                if (open) {
                    currentEnableSet.add(logConfigE.name());
                } else {
                    currentEnableSet.remove(logConfigE.name());
                }
                SPUtils.getInstance(prefsName).put(enabledLogsKey, currentEnableSet, true);
                LogManagement.getInstance().initEnableLog(getEnabledLogs());
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }

            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return item;
    }

    public static LogConfigE[] getEnabledLogs() {
        Set<String> enabledSet = SPUtils.getInstance(prefsName).getStringSet(enabledLogsKey, null);
        if (enabledSet == null) {
            enabledSet = new HashSet<>();
            enabledSet.add(LogConfigE.USER_TAG.name());
            enabledSet.add(LogConfigE.AD_LOAD.name());
            enabledSet.add(LogConfigE.AD_SOURCE.name());
            enabledSet.add(LogConfigE.NET_REQUEST.name());
            SPUtils.getInstance(prefsName).put(enabledLogsKey, enabledSet, true);
        }

        ArrayList<LogConfigE> enabledList = new ArrayList<>();
        // 遍历 Set<String> 并将字符串转换为 LogConfigE 枚举
        for (String logValue : enabledSet) {
            LogConfigE logConfig;
            try {
                logConfig = LogConfigE.valueOf(logValue);
            } catch (IllegalArgumentException e) {
                logConfig = null;
            }

            if (logConfig != null) {
                enabledList.add(logConfig);
            }
        }

        LogConfigE[] enabledLogs = enabledList.toArray(new LogConfigE[0]);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return enabledLogs;
    }
    
    void showPage() {
        DebugPanelBuilder builder = DebugPanelBuilder.create(Utils.getApp());

        builder.addModel(DebugModel.newDebugModel(Utils.getApp(), StringDecoder.decode(""))
                .appendItem(this.createLogItem(LogConfigE.USER_TAG))
                .appendItem(this.createLogItem(LogConfigE.AD_LOAD))
                .appendItem(this.createLogItem(LogConfigE.AUTO_AD_LOAD))
                .appendItem(this.createLogItem(LogConfigE.HIGH_ECPM))
                .appendItem(this.createLogItem(LogConfigE.AD_SOURCE))
                .appendItem(this.createLogItem(LogConfigE.NET_REQUEST))
                .appendItem(this.createLogItem(LogConfigE.AD_STATIST_LOG))
                .appendItem(this.createLogItem(LogConfigE.AD_STAT_UPLOAD_TAG))
                .appendItem(this.createLogItem(LogConfigE.RECORD_AD_SHOW_COUNT))
                .appendItem(this.createLogItem(LogConfigE.INNER_SENSORS_DATA))
                .appendItem(this.createLogItem(LogConfigE.WIND_CONTROL))
                .appendItem(this.createLogItem(LogConfigE.PUSH))
                .appendItem(this.createLogItem(LogConfigE.BEHAVIOR))
                .appendItem(this.createLogItem(LogConfigE.AD_LOADER_INTERCEPT))
                .appendItem(this.createLogItem(LogConfigE.AD_CACHE_NOTIFY))
                .appendItem(this.createLogItem(LogConfigE.AD_CACHE_POOL))
        ).show();

        for (int i = 0; i < 10; i++) {
        }
    }
}

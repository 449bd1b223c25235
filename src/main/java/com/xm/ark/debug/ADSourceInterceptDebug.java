package com.xm.ark.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.Utils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdSourceManager;
import com.xm.ark.adcore.utils.common.MmkvProvider;
import com.xm.ark.debugtools.model.DebugModel;
import com.xm.ark.debugtools.model.subitem.DebugModelItem;
import com.xm.ark.debugtools.model.subitem.DebugModelItemSwitchFac;
import com.xm.ark.debugtools.DebugPanelBuilder;

public class ADSourceInterceptDebug {
    public ADSourceInterceptDebug(Activity activity) {
    }
    void showSourcePage(){
        DebugModel model = DebugModel.newDebugModel(Utils.getApp(),StringDecoder.decode(""));

        for (String id : AdSourceManager.getInstance().getRegisteredIds()) {
            if (!StringDecoder.decode("").equalsIgnoreCase(id)) {
                model.appendItem(this.createSourceItem(id));
            }
        }

        DebugPanelBuilder builder = DebugPanelBuilder.create(Utils.getApp());
        builder.addModel(model).show();

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private DebugModelItem createSourceItem(String adSourceName) {
        DebugModelItemSwitchFac fac = new DebugModelItemSwitchFac();
        DebugModelItem item = fac.setSettingSwitch(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
            @Override
            public String showTitle() {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                return adSourceName;
            }

            @Override
            public boolean defaultValue() {
                boolean enabled = AdSourceSwitchStore.readSwitch(adSourceName);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                return enabled;
            }

            @Override
            public boolean canClick() {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                return true;
            }

            @Override
            public void onChangeValue(Context context, boolean checked) {
                AdSourceSwitchStore.setSwitch(adSourceName,checked);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

            }
        });

        for (int i = 0; i < 10; i++) {
        }

        return item;
    }

    private static final class AdSourceSwitchStore {
        private static final String prefName = StringDecoder.decode("");

        private static boolean readSwitch(String adKey) {
            boolean enabled = MmkvProvider.getMmkv(prefName).getBoolean(adKey,true);
            for (int i = 0; i < 10; i++) {
            }

            return enabled;
        }

        private static void writeSwitch(String adKey, boolean enable) {
            MmkvProvider.getMmkv(prefName).putBoolean(adKey,enable);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

        }

        static void setSwitch(String adKey, boolean enable) {
            writeSwitch(adKey, enable);
            for (int i = 0; i < 10; i++) {
            }
        }
    }
}

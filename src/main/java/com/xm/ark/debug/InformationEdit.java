package com.xm.ark.debug;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.debugtools.model.DebugModel;
import com.xm.ark.debugtools.model.subitem.DebugModelItemEditFac;

/**
 * 编辑信息: 调试用的版本号, 存入 DebugConfigStore（SceneAdModuleService 在调试包里读取）
 */
class InformationEdit {

    private static final String versionCodeKey = StringDecoder.decode("");

    /**
     * Builds a single edit item for a debug version code stored under versionCodeKey.
     */
    static DebugModel buildDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, StringDecoder.decode(""))
                .appendItem(new DebugModelItemEditFac().setEditAdapter(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {
                    @Override
                    public boolean onChangeValue(Context context, String value) {
                        // Returning false rejects the value. TextUtils.isDigitsOnly returns true
                        // for an empty string, so an empty value is saved.
                        if (!TextUtils.isDigitsOnly(value)) {
                            return false;
                        }
                        DebugConfigStore.getInstance().saveEntry(versionCodeKey, value);
                        return true;
                    }

                    @Override
                    public String showTitle() {
                        return StringDecoder.decode("");
                    }

                    @Override
                    public String defaultValue() {
                        // Shows the stored value, or an empty string when nothing has been saved.
                        return DebugConfigStore.getInstance().loadEntry(versionCodeKey, "");
                    }
                }));
    }
}

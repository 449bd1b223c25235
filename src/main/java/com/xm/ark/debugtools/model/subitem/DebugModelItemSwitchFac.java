package com.xm.ark.debugtools.model.subitem;

import android.content.Context;

public class DebugModelItemSwitchFac {

    public DebugModelItem setSettingSwitch(DebugModelItemSwitch.ISettingSwitch setting) {
        return new DebugModelItemSwitch(setting);
    }

    public static class DebugModelItemSwitch extends DebugModelItem {

        private final ISettingSwitch setting;

        DebugModelItemSwitch(ISettingSwitch setting) {
            this.setting = setting;
        }

        public ISettingSwitch getIDebugModelItemSetting() {
            return setting;
        }

        /**
         * canClick false disables the switch, defaultValue is its initial state, and onChangeValue
         * gets each new state.
         */
        public interface ISettingSwitch {
            boolean canClick();

            String showTitle();

            boolean defaultValue();

            void onChangeValue(Context context, boolean open);
        }
    }
}

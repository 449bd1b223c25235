package com.xm.ark.debugtools.model.subitem;

import android.content.Context;

public class DebugModelItemButtonFac {

    public static class DebugModelItemButton extends DebugModelItem {

        private final ISettingButton setting;

        public DebugModelItemButton(ISettingButton setting) {
            this.setting = setting;
        }

        public ISettingButton getIDebugModelItemSetting() {
            return setting;
        }

        /**
         * Supplies the button's title and the action to run on a press.
         */
        public interface ISettingButton {
            String showTitle();

            void onClick(Context context);
        }
    }
}

package com.xm.ark.debugtools.model.subitem;

import android.content.Context;

import java.util.List;

public class DebugModelItemChangeFac {

    public static class DebugModelItemChange extends DebugModelItem {

        private final ISettingChange setting;

        public DebugModelItemChange(ISettingChange setting) {
            this.setting = setting;
        }

        public ISettingChange getIDebugModelItemSetting() {
            return setting;
        }

        /**
         * defaultValue lists the ExpandItem choices, and onChangeValue receives the one picked.
         */
        public interface ISettingChange {
            String showTitle();

            String defaultChange();

            String changePageTitle();

            List<ExpandItem> defaultValue();

            void onChangeValue(Context context, ExpandItem item);
        }
    }
}

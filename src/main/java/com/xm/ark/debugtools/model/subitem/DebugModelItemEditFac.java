package com.xm.ark.debugtools.model.subitem;

import android.content.Context;

public class DebugModelItemEditFac {

    public DebugModelItem setEditAdapter(DebugModelItemEdit.ISettingEditAdapter adapter) {
        return new DebugModelItemEdit(adapter);
    }

    public static class DebugModelItemEdit extends DebugModelItem {

        private final ISettingEditAdapter setting;

        DebugModelItemEdit(ISettingEditAdapter setting) {
            this.setting = setting;
        }

        public ISettingEditAdapter getIDebugModelItemSetting() {
            return setting;
        }

        public interface ISettingEditAdapter {
            /**
             * Returns false when the value is rejected.
             */
            boolean onChangeValue(Context context, String value);

            String showTitle();

            String defaultValue();

            /**
             * The dialog title falls back to the item title, and the right button text defaults to
             * empty.
             */
            default String editDialogTitleShow() {
                return showTitle();
            }

            default String rightButtonShow() {
                return "";
            }
        }
    }
}

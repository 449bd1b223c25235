package com.xm.ark.debugtools.model.subitem;

public class DebugModelItemCopyFac {

    /**
     * create, createItem and setCopy all build the same item.
     */
    public DebugModelItem create(DebugModelItemCopy.ISettingCopy setting) {
        return new DebugModelItemCopy(setting);
    }

    public DebugModelItem createItem(DebugModelItemCopy.ISettingCopy setting) {
        return create(setting);
    }

    public DebugModelItem setCopy(DebugModelItemCopy.ISettingCopy setting) {
        return create(setting);
    }

    public static class DebugModelItemCopy extends DebugModelItem {

        private final ISettingCopy setting;
        /**
         * Optional; stays null until setUpdateListener is called.
         */
        private UpdateListener updateListener;

        /**
         * Package-private, so items are built through the factory methods.
         */
        DebugModelItemCopy(ISettingCopy setting) {
            this.setting = setting;
        }

        public ISettingCopy getIDebugModelItemSetting() {
            return setting;
        }

        public void setUpdateListener(UpdateListener updateListener) {
            this.updateListener = updateListener;
        }

        public UpdateListener getUpdateListener() {
            return updateListener;
        }

        public interface ISettingCopy {
            String showTitle();

            String defaultValue();
        }

        /**
         * Lets the registered party be told to refresh what it shows.
         */
        public interface UpdateListener {
            void update();
        }
    }
}

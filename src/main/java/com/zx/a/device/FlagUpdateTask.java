/*
 * Stores the boolean as 1 or 0 in DeviceConfig.maxRetry and persists it as record 20, but only
 * when it differs from the current value; any throwable is reported instead of escaping run.
 */
package com.zx.a.device;

import com.calvevan.app.StringDecoder;

public class FlagUpdateTask implements Runnable {

    public final boolean enabled;

    public FlagUpdateTask(SdkHub sdkHub, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void run() {
        try {
            SqlCacheStore store = AppHolder.Holder.instance.store;
            final int newValue = enabled ? 1 : 0;
            if (newValue != DeviceConfig.maxRetry) {
                DeviceConfig.maxRetry = newValue;
                store.insertRecord(20, "" + DeviceConfig.maxRetry, false);
            }
        } catch (Throwable t) {
            ErrorReporter.report(t, Strings.formatMessage(StringDecoder.decode("")));
        }
    }
}

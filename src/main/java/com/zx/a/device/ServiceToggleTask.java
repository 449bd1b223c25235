/*
 * Passes the flag to the store's setQuality as 1 for true and 0 for false, reporting any throwable
 * rather than letting it escape run.
 */
package com.zx.a.device;

import com.calvevan.app.StringDecoder;

public class ServiceToggleTask implements Runnable {
    public final boolean enabled;

    public ServiceToggleTask(SdkHub sdkHub, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void run() {
        try {
            AppHolder.Holder.instance.store.setQuality(enabled ? 1 : 0);
        } catch (Throwable t) {
            ErrorReporter.report(t, Strings.formatMessage(StringDecoder.decode("")));
        }
    }
}

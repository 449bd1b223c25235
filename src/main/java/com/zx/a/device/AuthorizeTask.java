/*
 * A runnable that sets the app component state, logs, initializes the SDK state with the shared
 * context, then calls the callback's onAuthorized.
 */
package com.zx.a.device;

import com.calvevan.app.StringDecoder;
import com.zx.sdk.api.PermissionCallback;

public class AuthorizeTask implements Runnable {
    public final PermissionCallback callback;

    public AuthorizeTask(SdkCore sdkCore, PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ((AppHolder.Holder) null).instance.appComponent.setState(1);

            Logger.logError(StringDecoder.decode(""));

            // A failed init is logged only at debug level, and the callback still runs.
            try {
                SdkCore.getState().init(Initializer.context);
            } catch (Exception e) {
                Logger.logDebug(e.getMessage());
            }

            callback.onAuthorized();
        } catch (Throwable th) {
            ErrorReporter.report(
                    th,
                    Strings.of(StringDecoder.decode("")));
        }

    }
}

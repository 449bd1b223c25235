/*
 * Reads a byte-array property from a MediaDrm instance and hands its Base64 text to the callback,
 * or an empty string if anything fails. The MediaDrm is freed with close() on API 28 and later,
 * and with release() before that.
 */
package com.zx.a.device;

import android.media.MediaDrm;
import android.os.Build;
import android.util.Base64;

import com.calvevan.app.StringDecoder;
import com.zx.module.base.Callback;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DrmIdTask implements Runnable{
    public final Callback callback;

    public DrmIdTask(Callback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void run() {
        MediaDrm drm = null;
        String widevineId;
        try {
            // Widevine DRM scheme UUID
            UUID uuid = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
            drm = new MediaDrm(uuid);
            byte[] drmId = drm.getPropertyByteArray(StringDecoder.decode(""));
            widevineId = new String(Base64.encode(drmId, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (Throwable e) {
            try {
                Log2.logException(e);
            } finally {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        if (drm != null) {
                            drm.close();
                        }
                    } else {
                        if (drm != null) {
                            drm.release();
                        }
                    }
                    callback.callback("");
                } catch (Throwable ignored) {
                }
            }
            return;
        }
        try {
            // Freeing comes before the callback, and an exception from either is swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                drm.close();
            } else {
                drm.release();
            }
            callback.callback(widevineId);
        } catch (Throwable e) {
        }
    }
}

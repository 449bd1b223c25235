package com.xm.wifi.permission;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ThreadUtils;
import com.telravik.tool.utils.Logger;
import com.calvevan.app.StringDecoder;

public class PermissionRequest {

    private static final String TAG = "";

    protected String[] permissions;
    protected PermissionCallback2 callback;
    protected String message;
    protected long delayMillis;

    private void launchGuide(FragmentActivity activity) {
        PermissionGuideOverrideActivity.showGuide(activity, this);
    }

    public PermissionRequest setMessage(String message) {
        this.message = message;
        return this;
    }

    public PermissionRequest setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequest setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
        return this;
    }

    public void request(FragmentActivity activity) {
        if (permissions == null || permissions.length <= 0) {
            Logger.error(TAG, StringDecoder.decode(""));
            return;
        }
        if (activity == null) {
            Logger.error(TAG, StringDecoder.decode(""));
            return;
        }
        Logger.debug(StringDecoder.decode("") + Thread.currentThread().getName());
        ThreadUtils.runOnUiThread(() -> launchGuide(activity));
    }

    public PermissionRequest setCallback(PermissionCallback2 callback) {
        this.callback = callback;
        return this;
    }
}

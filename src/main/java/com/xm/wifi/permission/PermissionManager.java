package com.xm.wifi.permission;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.calvevan.app.StringDecoder;
import com.calvevan.major.base.utils.CommonApp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.base.utils.toast.ToastUtils;

import java.util.List;

public class PermissionManager {

    private static PermissionManager instance;
    private AlertDialog dialog;

    public static PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }
   public PermissionRequest createRequest(String... permissions) {
        return new PermissionRequest().setPermissions(permissions);
    }

    public void  requestPermission(final  PermissionCallback2 callback, long limitInterval, String... permissions) {
        if (!CommonApp.getInstance().isForeground() || PermissionHelper.isRequestLimited()) {
            callback.onGranted();
            return;
        }
        if (PermissionHelper.isTipsShown(PermissionHelper.PermissionTips.LOCATION, limitInterval)){
            callback.onDenied();
            ToastUtils.showSingleToast(CommonApp.getInstance().getContext(), StringDecoder.decode(""));
            return;
        }
            for (String permission : permissions) {
                if (PermissionHelper.isInRequestInterval(permission, limitInterval)) {
                    callback.onDenied();
                    ToastUtils.showSingleToast(CommonApp.getInstance().getContext(), StringDecoder.decode(""));
                    return;
                }
            }

        Activity activity = ActivityUtils.getTopActivity();

        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage(StringDecoder.decode(""))
                .setPositiveButton(StringDecoder.decode(""), (dialog, which) -> {
                    callback.onAgreed();
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .setNegativeButton(StringDecoder.decode(""), (dialog, which) -> {
                    PermissionHelper.recordDenial();
                    callback.onDenied();
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .create();

        dialog.show();
    }
    public void handleResults(@NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
        if (PermissionHelper.isEmpty(granted)) {
            return;
        }
        if (PermissionHelper.isEmpty(deniedForever) || PermissionHelper.isEmpty(denied)) {
            if (deniedForever.size() > 0) {
                PermissionHelper.handleList(deniedForever);
            }
            if (denied.size() > 0) {
                PermissionHelper.handleList(denied);
            }
        } else {
            if (deniedForever.size() > 0) {
                PermissionHelper.handleList(deniedForever);
            } else if (denied.size() > 0) {
                PermissionHelper.handleList(denied);
            }
        }

    }
    public  interface  PermissionCallback2{
        void  onDenied();
        void   onGranted();
        void  onAgreed();
    }
}

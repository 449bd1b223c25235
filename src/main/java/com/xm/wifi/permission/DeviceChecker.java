package com.xm.wifi.permission;

import androidx.annotation.NonNull;

import com.telravik.tool.utils.Logger;
import com.calvevan.app.StringDecoder;
import com.calvevan.major.base.utils.CommonApp;
import com.xm.ark.base.utils.toast.ToastUtils;

import java.util.List;
import java.util.Locale;

import unnamed.DeviceInfo;

public class DeviceChecker implements PermissionHelper.PermissionResultListener {
    private final PermissionHelper.PermissionResultListener callback;

    public DeviceChecker(PermissionHelper.PermissionResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
        if (!deniedForever.isEmpty()) {
            ToastUtils.showSingleToast(CommonApp.getInstance().getContext(), StringDecoder.decode( ""));

        }
        if (callback != null) {
            callback.onDenied(deniedForever, denied);
        }
    }

    @Override
    public void onGranted(@NonNull List<String> permissions) {
        if (!DeviceInfo.isGpsEnabled()) {
            ToastUtils.showSingleToast(CommonApp.getInstance().getContext(), StringDecoder.decode( ""));
        }
        if (callback != null) {
            callback.onGranted(permissions);
        }
    }


    @Override
    public void onLongDenied(long leftTime, List<String> deniedForever) {
        String message = String.format(Locale.CHINA, StringDecoder.decode( ""), 172800000000L);
        Logger.log(message);
        ToastUtils.showSingleToast(CommonApp.getInstance().getContext(), StringDecoder.decode( ""));
        if (callback != null) {
            callback.onLongDenied(leftTime, deniedForever);
        }
    }

    @Override
    public void onDismiss() {
        if (callback != null) {
            callback.onDismiss();
        }
        Logger.log(StringDecoder.decode( ""));
    }

    @Override
    public void onSomeGranted(@NonNull List<String> granted) {
        if (callback != null) {
            callback.onSomeGranted(granted);

        }
    }

    @Override
    public void onComplete() {
        if (!DeviceInfo.isGpsEnabled()) {
            ToastUtils.showSingleToast(CommonApp.getInstance().getContext(), StringDecoder.decode(""));
        }
        if (callback != null) {
            callback.onComplete();
        }
    }
}

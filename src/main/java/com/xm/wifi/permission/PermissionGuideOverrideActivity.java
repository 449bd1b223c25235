package com.xm.wifi.permission;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.telravik.tool.utils.Logger;
import com.telravik.tool.utils.ThreadHelper;
import com.telravik.tool.utils.permission.PermissionGuideActivity;
import com.calvevan.app.StringDecoder;
import com.calvevan.major.base.utils.CommonApp;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

public class PermissionGuideOverrideActivity extends PermissionGuideActivity {

    private static final String EXTRA_MESSAGE = StringDecoder.decode("");

    public static void showGuide(FragmentActivity activity, PermissionRequest request) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        List<String> requestPermissionList = new ArrayList<>();
        List<String> grantedList = new ArrayList<>();
        List<String> deniedList = new ArrayList<>();
        List<String> requestDelayedPermissionList = new ArrayList<>();
        List<String> finalGrantedList = new ArrayList<>();
        List<String> finalDeniedList = new ArrayList<>();
        List<String> foreverDeniedList = new ArrayList<>();

        PermissionCallback2 callback = request.callback;
        long delayMillis = request.delayMillis;

        List<String> manifestPermissionsList = PermissionUtils.getPermissions();
        for (String permission : request.permissions) {
            boolean isInManifest = manifestPermissionsList.contains(permission);
            if (isInManifest) {
                requestPermissionList.add(permission);
            }
            if (!isInManifest) {
                finalDeniedList.add(permission);
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + permission + StringDecoder.decode("");
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            finalGrantedList.addAll(requestPermissionList);
            if (callback != null) {
                callback.onResult(finalDeniedList.size() == 0, finalGrantedList, finalDeniedList, foreverDeniedList);
            }
            return;
        }
        boolean checkDelayed = delayMillis > 0;
        for (String permission : requestPermissionList) {
            if (PermissionX.isGranted(CommonApp.getInstance().getContext(), permission)) {
                grantedList.add(permission);
            } else if (checkDelayed && PermissionHelper.isInRequestInterval(permission, delayMillis)) {
                requestDelayedPermissionList.add(permission);
            } else if (PermissionHelper.isPermanentlyDenied(activity, permission)) {
                foreverDeniedList.add(permission);
            } else {
                deniedList.add(permission);
            }
        }
        List<String> allDeniedList = new ArrayList<>();
        allDeniedList.addAll(finalDeniedList);
        allDeniedList.addAll(requestDelayedPermissionList);
        allDeniedList.addAll(foreverDeniedList);
        ArrayList<String> resultGrantedList = new ArrayList<>();
        if (grantedList.size() > 0) {
            if (callback != null) {
                callback.onGranted(grantedList);
            }
            // nothing left to request
            if (deniedList.size() == 0) {
                if (callback != null && allDeniedList.size() > 0) {
                    callback.onResult(false, resultGrantedList, allDeniedList, foreverDeniedList);
                } else if (callback != null) {
                    callback.onResult(true, grantedList, allDeniedList, foreverDeniedList);
                }
                return;
            }
        }
        if (requestDelayedPermissionList.size() > 0) {
            if (callback != null) callback.onDenied(requestDelayedPermissionList);
            if (deniedList.size() == 0) {
                if (callback != null) callback.onResult(false, resultGrantedList, allDeniedList, foreverDeniedList);
                return;
            }
        }
        if (foreverDeniedList.size() > 0 && deniedList.size() == 0) {
            if (callback != null) callback.onResult(false, resultGrantedList, allDeniedList, foreverDeniedList);
            return;
        }
        if (callback != null && deniedList.size() > 0) {
            callback.onRequest(deniedList);
        }
        PermissionX.init(activity).permissions(deniedList).request((allGranted, grantedList2, deniedList2)
                -> {
            if (callback != null) {

                List<String> foreverDeniedList2 = new ArrayList<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    for (String permission : deniedList2) {
                        if (!activity.shouldShowRequestPermissionRationale(permission)) {
                            foreverDeniedList2.add(permission);
                        }
                    }
                }
                callback.onResult(allGranted, grantedList2, deniedList2, foreverDeniedList2);
            }
        });
        String message = request.message;
        Logger.info(StringDecoder.decode("") + message);
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (!PermissionHelper.containsGuidedPermission(deniedList) && !PermissionHelper.containsSpecialPermission(deniedList) && !PermissionHelper.containsSensitivePermission(deniedList)) {
            return;
        }
        ThreadHelper.postDelayed(() -> {
            Intent intent = new Intent(activity, PermissionGuideActivity.class);
            intent.putExtra(EXTRA_MESSAGE, message);
            activity.startActivity(intent);
        }, 200L);
    }
}

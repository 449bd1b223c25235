package com.xm.ark.debug;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.PermissionUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.debugtools.DebugPanel;
import com.xm.ark.debugtools.DebugPanelBuilder;
import com.xm.ark.debugtools.model.DebugModel;

/**
 * description ：测试工具入口
 */
public class DebugMenu {

    private final Activity activity;
    private DebugPanel panel;

    public DebugMenu(Activity activity) {
        this.activity = activity;
    }

    /**
     * 跳转到日志页面
     */
    private void launchLogPage() {
        new ADLogPageDebug(activity).showPage();

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 跳转到检测曝光页面
     */
    private void launchCheckShowPage() {
        new CheckShowDebug(activity).showDebugItems();

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 申请存储权限
     */
    public static void requestStoragePermission(Activity activity,
                                                PermissionUtils.SimpleCallback callback) {
        int sdkLimit = 30;
        if (activity.getApplicationInfo().targetSdkVersion >= sdkLimit
                && Build.VERSION.SDK_INT >= sdkLimit) {
            requestAllFilesAccess(activity, callback);
        } else {
            PermissionUtils.permission(StringDecoder.decode(""))
                    .callback(callback)
                    .request();
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 广告源拦截测试页面
     */
    private void launchSourceIntercept() {
        new ADSourceInterceptDebug(activity).showSourcePage();

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    // Android 11 及以上需要申请所有文件访问权限
    @TargetApi(Build.VERSION_CODES.R)
    private static void requestAllFilesAccess(Activity activity, PermissionUtils.SimpleCallback callback) {
        if (Environment.isExternalStorageManager()) {
            if (callback != null) {
                callback.onGranted();
            }
        } else {
            Intent intent = new Intent(StringDecoder.decode(""));
            Uri uri = Uri.parse(StringDecoder.decode("") + activity.getPackageName());
            intent.setData(uri);
            activity.startActivityForResult(intent, 99);
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private void launchAdShow() {
        new AdShowDebug(activity).showPage();

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 显示调试面板
     */
    private void showDebugPanel() {
        DebugModel informationModel = InformationDisplay.createInformationModel(activity);
        DebugModel editModule = InformationEdit.buildDebugModel(activity);

        panel = DebugPanelBuilder.create(AdCoreManager.getApplication())
                .addModel(DebugModel.newDebugModel(activity,
                        StringDecoder.decode(""),
                        () -> launchLogPage()))
                .addModel(informationModel)// 显示信息
                .addModel(editModule)// 编辑信息
                .addModel(DebugModel.newDebugModel(activity,
                        StringDecoder.decode(""),
                        () -> launchAdShow()))
                .addModel(DebugModel.newDebugModel(activity,
                        StringDecoder.decode(""),
                        () -> launchCheckShowPage()))
                .addModel(DebugModel.newDebugModel(activity,
                        StringDecoder.decode(""),
                        () -> launchSourceIntercept()));
        panel.show();

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 进入调试页面
     */
    public void checkStoragePermission() {
        requestStoragePermission(activity, new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                showDebugPanel();

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onDenied() {
                Activity ac = activity;

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }

                ToastUtils.showSingleToast(ac, StringDecoder.decode(""));

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}

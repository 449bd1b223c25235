package com.xm.ark.standard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import java.util.List;

import unnamed.AttributionManager;

/**
 * 权限引导 助手
 */
public class PermissionHelper2 {

    private static final String TAG = StringDecoder.decode("");

    private static PermissionHelper2 instance;
    private long lastPermissionTime;
    private long lastSettingsTime;
    private StatementLauncher launcher;

    private PermissionHelper2() {
        SharePrefenceUtils share = new SharePrefenceUtils(AdCoreManager.getApplication(), StringDecoder.decode(""));
        lastPermissionTime = share.getLong(StringDecoder.decode(""));
        lastSettingsTime = share.getLong(StringDecoder.decode(""));
        launcher = new StatementLauncher();
    }

    public static PermissionHelper2 getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper2.class) {
                if (instance == null) {
                    instance = new PermissionHelper2();
                }
            }
        }

        return instance;
    }

    //   记录时间戳
    public void recordTime(String permission) {
        long curTime = System.currentTimeMillis();

        new SharePrefenceUtils(AdCoreManager.getApplication(),
                StringDecoder.decode("")).putLong(permission, curTime);

        if (StringDecoder.decode("").equals(permission)) {
            lastPermissionTime = curTime;
        } else if (StringDecoder.decode("").equals(permission)) {
            lastSettingsTime = curTime;
        }
    }

    //   权限申请说明
    public void showStatement(String statement) {
        launcher.scheduleShow(statement);
    }

    //   申请 权限之 申请
    public void requestPermission(Context ctx) {
        if (StringDecoder.decode("").equals(AdCoreManager.getChannel(ctx))) {
            AttributionManager.getInstance().postEvent(1);
            return;
        }

        //   Build.VERSION_CODES.M
        if (Build.VERSION.SDK_INT < 23) {
            StringDecoder.decode("");
            AttributionManager.getInstance().postEvent(1);
            return;
        }

        if (Build.VERSION.SDK_INT >= 29) {
            StringDecoder.decode("");
            AttributionManager.getInstance().postEvent(2);
            return;
        }

        if (ContextCompat.checkSelfPermission(ctx, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            StringDecoder.decode("");
            AttributionManager.getInstance().postEvent(1);
            return;
        }

        if (lastPermissionTime != 0 && System.currentTimeMillis() - lastPermissionTime < 24 * 60 * 60 * 1000) {
            StringDecoder.decode("");
            AttributionManager.getInstance().postEvent(2);
            return;
        }

        StringDecoder.decode("");

        recordTime(StringDecoder.decode(""));

        showStatement("");
        PermissionUtils.permission(StringDecoder.decode(""))
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");

                        cancel();

                        AttributionManager.getInstance().postEvent(1);
                    }

                    // At least one permission is denied
                    // @param permissionsDeniedForever Permissions denied forever.
                    // @param permissionsDenied        Permissions denied.
                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");

                        cancel();

                        AttributionManager.getInstance().postEvent(2);
                    }
                }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(Activity activity) {
                ScreenUtils.setFullScreen(activity);
            }
        }).request();
    }

    public void requestWithFallback(final Activity act, final String statement, final Runnable grantedAction, final Runnable deniedAction) {
        if (ContextCompat.checkSelfPermission(act, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            grantedAction.run();
            return;
        }

        if (lastSettingsTime != 0 && System.currentTimeMillis() - lastSettingsTime < 24 * 60 * 60 * 1000) {
            StringDecoder.decode("");
            deniedAction.run();
            ToastUtils.showLong(StringDecoder.decode(""));

            Intent intent = new Intent(StringDecoder.decode(""));
            Uri uri = Uri.fromParts(StringDecoder.decode(""), act.getPackageName(), null);
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            act.startActivity(intent);
            return;
        }

        recordTime(StringDecoder.decode(""));

        showStatement(TextUtils.isEmpty(statement) ? StringDecoder.decode("") : statement);

        final long startTime = System.currentTimeMillis();

        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder.decode("")))
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        cancel();

                        grantedAction.run();
                    }

                    // At least one permission is denied
                    // @param permissionsDeniedForever Permissions denied forever.
                    // @param permissionsDenied        Permissions denied.
                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        cancel();

                        final boolean deniedAny = (permissionsDenied != null && permissionsDenied.size() > 0);
                        final boolean deniedForeverAny = (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0);

                        //   拒绝了权限,并且勾选了不再提示, 那么, 去引导打开权限
                        if (deniedAny && deniedForeverAny
                                && System.currentTimeMillis() - startTime < 500) {
                            ToastUtils.showLong(StringDecoder.decode(""));

                            Intent intent = new Intent(StringDecoder.decode(""));
                            Uri uri = Uri.fromParts(StringDecoder.decode(""), act.getPackageName(), null);
                            intent.setData(uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            act.startActivity(intent);
                        }

                        deniedAction.run();
                    }
                }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(Activity activity) {
                ScreenUtils.setFullScreen(activity);
            }
        }).request();
    }

    //   取消设置 启动 申请
    public void cancel() {
        launcher.cancel();
    }
}

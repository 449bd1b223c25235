package com.xm.ark.baiducore;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

public class baiduSource extends AdSource {
    private static final String appListPermissionKey = StringDecoder.decode("");
    private static final String sourceType = StringDecoder.decode("");

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission(Activity activity) {
        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }

        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }

        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED ||
            activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }

        // The app list permission is granted only once, tracked in preferences
        SharePrefenceUtils sp = new SharePrefenceUtils(activity, StringDecoder.decode(""));
        boolean readAppList = sp.getBoolean(appListPermissionKey, false);
        if (!readAppList) {
            sp.putBoolean(appListPermissionKey, true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }

        for (int ii = 0; ii < 10; ii++) {
        }
    }

    private void initBaiduSdk(Context context, SceneAdParams adParams) {
        BDAdConfig bdConfig = new BDAdConfig.Builder()
            .setAppName(adParams.getAppName())
            .setAppsid(adParams.getBaiduAppId())
            .build(context.getApplicationContext());

        bdConfig.init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
    }

    @Override
    public boolean canCache(int reqType) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

    @Override
    public String getSourceType() {
        String decode = sourceType;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return decode;
    }

    @Override
    public boolean isVideoAd(int adType) {
        boolean b = adType == 6 || adType == 5;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return b;
    }

    @Override
    public void init(Context context, SceneAdParams adParams) {
        if (TextUtils.isEmpty(adParams.getBaiduAppId())) {
            StringDecoder.decode("");
            return;
        }

        String processName = AppUtils.getCurProcessName(context);
        if (Build.VERSION.SDK_INT >= 28 && !context.getPackageName().equals(processName)) {
            WebView.setDataDirectorySuffix(processName);
        }

        boolean isMainProcess = processName != null && processName.startsWith(context.getPackageName());
        if (isMainProcess) {
            initBaiduSdk(context, adParams);
            initSucceed();
        }

        try {
            int code = MdidSdkHelper.InitSdk(AdCoreManager.getApplication(), true,
                (boolean isSupport, IdSupplier idSupplier) -> {
                    if (null != idSupplier) {
                        String oaid = idSupplier.getOAID();
                        String log = StringDecoder.decode("") + oaid;
                    }
                });
            StringDecoder.decode("");
            String errLog = StringDecoder.decode("") + code;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initWhenActivityStart(Activity activity) {
        super.initWhenActivityStart(activity);
        if (needHandleActivityStart) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkAndRequestPermission(activity);
            }
        }
        needHandleActivityStart = false;
    }
}

package com.xm.ark.gdtcore;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;

import java.util.ArrayList;
import java.util.List;

public class GDTSource extends AdSource {

    private String appId;

    @Override
    public void init(Context context, SceneAdParams params) {
        final String sourceType = StringDecoder.decode("");

        appId = params.getGdtAppId();

        if (TextUtils.isEmpty(appId)) {
            List<String> ids = params.getKeysByAdSource(sourceType);
            if (ids != null && ids.size() > 0) {
                appId = ids.get(0);
            }
        }

        if(TextUtils.isEmpty(appId)) {
            return;
        }

        //不允许SDK采集安装列表
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        GDTAdSdk.init(context, appId);

        //允许在多进程中使用广点通
        MultiProcessFlag.setMultiProcess(true);


        initSucceed();
    }

    @Override
    public boolean isVideoAd(int adStyleType) {
        return adStyleType == 6 ||
                adStyleType == 12;
    }

    @Override
    public int getVersionCode() {
        return 23150;
    }

    @Override
    public String getVersionName() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decode("");
    }

    @Override
    public void personalEnable(boolean isEnable) {
        GlobalSetting.setAgreePrivacyStrategy(isEnable);
    }

    @TargetApi(23)
    private void checkAndRequestPermission(Activity context) {
        //6.0才用动态权限
        List<String> lackedPermission = new ArrayList<>();
        if (!(context.checkSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(StringDecoder.decode(""));
        }

        if (!(context.checkSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(StringDecoder.decode(""));
        }

        if (!(context.checkSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(StringDecoder.decode(""));
        }

        if (lackedPermission.size() > 0) {
        // 请求所缺少的权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            context.requestPermissions(requestPermissions, 1024);
        }
    }

    @Override
    public void initWhenActivityStart(Activity activity) {
        super.initWhenActivityStart(activity);
        if (Build.VERSION.SDK_INT >= 23) {
            checkAndRequestPermission(activity);
        }
    }

    @Override
    public boolean canCache(int adStyleType) {
        if (adStyleType == 6) {
            return true;
        }
        return false;
    }

    public String getAppId() {
        return appId;
    }
}

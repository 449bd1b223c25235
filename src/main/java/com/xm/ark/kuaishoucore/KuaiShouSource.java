package com.xm.ark.kuaishoucore;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.device.Machine;

import java.util.List;

public class KuaiShouSource extends AdSource {

    @Override
    public String getSourceType() {
        return StringDecoder.decode("");
    }

    @Override
    public void init(Context context, SceneAdParams params) {

        final String sourceType = StringDecoder.decode("");


        String appId = params.getKuaiShouAppId();
        String appKey = params.getkuaiShouAppKey();
        String appWebKey = params.getkuaiShouAppWebKey();

        if (TextUtils.isEmpty(appId)) {
            List<String> ids = params.getKeysByAdSource(sourceType);
            if (ids != null && ids.size() > 0) {
                appId = ids.get(0);
            }
        }

        if (TextUtils.isEmpty(appId)) {
            return;
        }
        SdkConfig sdkConfig = new SdkConfig.Builder()
                .appId(appId)
                .appName(params.getAppName())
                .showNotification(true) //展示下载通知
                .debug(params.isDebug())  //是否开启sdk的调试日志
                .appKey(appKey == null ? "" : appKey)
                .appWebKey(appWebKey == null ? "" : appWebKey)
                .customController(new KsCustomController() {

                    @Override
                    public boolean canUsePhoneState() {
                        return false;
                    }

                    @Override
                    public String getImei() {
                        return Machine.getIMEI(context);
                    }

                    @Override
                    public boolean canUseOaid() {
                        return false;
                    }

                    @Override
                    public String getOaid() {
                        return AdCoreManager.getDeviceIdInfo().getOaid();
                    }

                    @Override
                    public String getAndroidId() {
                        return Machine.getAndroidId(context);
                    }

                    @Override
                    public boolean canReadInstalledPackages() {
                        return false;
                    }



                })
                .build();
        KsAdSDK.init(context, sdkConfig);

        initSucceed();
    }

    @Override
    public boolean canCache(int adStyleType) {
        return false;
    }

    @Override
    public boolean isVideoAd(int adStyleType) {
        return (adStyleType == 1) ||
                (adStyleType == 2);
    }

    @Override
    public void personalEnable(boolean isEnable) {
        super.personalEnable(isEnable);
        KsAdSDK.setPersonalRecommend(isEnable);
    }
}

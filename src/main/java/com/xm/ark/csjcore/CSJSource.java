package com.xm.ark.csjcore;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.utils.device.Machine;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class CSJSource extends AdSource {
    @TargetApi(23)
    private void checkAndRequestPermission(Activity activity) {
        List<String> lackedPermission = new ArrayList<>();
        if (!(activity.checkSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(StringDecoder.decode(""));
        }

        if (!(activity.checkSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(StringDecoder.decode(""));
        }

        if (!(activity.checkSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(StringDecoder.decode(""));
        }

        if (!(activity.checkSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(StringDecoder.decode(""));
        }

        if (lackedPermission.size() > 0) {
            // 有未授予的权限，需要申请
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            activity.requestPermissions(requestPermissions, 1025);
        }
    }

    @Override
    public boolean canCache(int adType) {
        return adType == 2
                || adType == 4
                || adType == 6
                || adType == 8
                || adType == 12;
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decode("");
    }

    @Override
    public boolean isVideoAd(int adType) {
        return adType == 2
                || adType == 5;
    }

    @Override
    public void init(final Context context, SceneAdParams sceneAdParam) {
        String appId;
        String sourceType = StringDecoder.decode("");
        appId = sceneAdParam.getCsjAppId();
        if (TextUtils.isEmpty(appId)) {
            List<String> appIds = sceneAdParam.getKeysByAdSource(sourceType);
            if (appIds != null && appIds.size() > 0) {
                appId = appIds.get(0);
            }
        }

        if (TextUtils.isEmpty(appId)) {
            StringDecoder.decode("");
            return;
        }

        // step1:初始化sdk
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true) //使用TextureView播放视频广告
                .appName(sceneAdParam.getAppName())
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(sceneAdParam.isDebug())
                .directDownloadNetworkType(4, 3, 5, 2) //允许直接下载的网络状态集合
                .supportMultiProcess(true);//是否支持多进程

        builder.customController(new CustomController(context));

        TTAdSdk.init(context, builder.build());

        //step2:启动sdk
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                initSucceed();
            }

            @Override
            public void fail(int code, String msg) {
                String.format(Locale.CHINA, StringDecoder.decode(""), code, msg);
            }
        });
    }

    @Override
    public void initWhenActivityStart(Activity activity) {
        super.initWhenActivityStart(activity);
        if (needHandleActivityStart && Build.VERSION.SDK_INT >= 23) {
            checkAndRequestPermission(activity);
        }
        needHandleActivityStart = false;
    }

    @Override
    public void personalEnable(boolean enable) {
        String data = configData(enable);
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(data)
                .build());
        String message = getSourceType() + StringDecoder.decode("")
                + enable;
    }

    private String configData(boolean enable) {
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(enable ? "" : ""));
            jsonArray.put(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }

    private static final class CustomController extends TTCustomController {
        private Context appContext;

        private CustomController(Context context) {
            appContext = context.getApplicationContext();
        }

        @Override
        public boolean alist() {
            return false;
        }

        @Override
        public boolean isCanUsePhoneState() {
            return false;
        }

        @Override
        public String getDevImei() {
            return Machine.getIMEI(appContext);
        }

        @Override
        public String getDevOaid() {
            return AdCoreManager.getDeviceIdInfo().getOaid();
        }
    }
}

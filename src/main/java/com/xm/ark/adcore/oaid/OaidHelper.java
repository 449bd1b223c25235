package com.xm.ark.adcore.oaid;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.utils.MiitHelper;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.sensorsdata.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AttributionManager;

/**
 * 获取OAID
 */
public class OaidHelper {
    private static volatile OaidHelper instance;
    static long requestStartTime = -1;
    private SharePrefenceUtils prefs;
    private String oaid;
    private boolean initialized = false;
    private boolean reported;
    private boolean networkError;

    public OaidHelper(Context context) {
        prefs = new SharePrefenceUtils(context, StringDecoder.decode(""));
        oaid = prefs.getString(StringDecoder.decode(""));
        reported = prefs.getBoolean(StringDecoder.decode(""), false);
        networkError = prefs.getBoolean(StringDecoder.decode(""), false);
    }

    public static OaidHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (OaidHelper.class) {
                if (instance == null) {
                    instance = new OaidHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 初始化获取OAID
     */
    private void requestOaid(final Context context, final boolean force, final Runnable callback) {
        final SceneAdParams scene = AdCoreManager.getSceneParams();
        if (isOaidDisabled() || scene == null || TextUtils.isEmpty(scene.getShuMengAppKey())) {
            String brand = Build.MANUFACTURER;
            if (brand == null) {
                brand = StringDecoder.decode("");
            } else {
                brand = brand.trim();
            }
            // 指定厂商不走MIIT获取，直接按失败处理
            if (StringDecoder.decode("").equalsIgnoreCase(brand)
                    || StringDecoder.decode("").equalsIgnoreCase(brand)) {
                if (!force) {
                    reportResult(context, 1008611, "");
                    AttributionManager.getInstance().postEvent(4);
                }
                return;
            }

            MiitHelper miitHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
                @Override
                public void OnOAIDAvalid(@NonNull String oaid) {
                    if (force) {
                        AdCoreManager.setOaid(oaid);
                        OaidHelper.this.oaid = oaid;
                        prefs.putString(StringDecoder.decode(""), oaid);
                    } else {
                        reportResult(context, 200, oaid);
                        saveOaid(oaid, callback);
                    }
                }

                @Override
                public void OnError(int error) {
                    if (!force) {
                        reportResult(context, error, "");
                        AttributionManager.getInstance().postEvent(4);
                    }
                }
            });
            miitHelper.getDeviceIds(context);
            return;
        }
        new OaidHelper2(new OaidHelper2.OaidCallback() {
            @Override
            public void OnOAIDAvalid(@NonNull String oaid) {
                if (force) {
                    AdCoreManager.setOaid(oaid);
                    OaidHelper.this.oaid = oaid;
                    prefs.putString(StringDecoder.decode(""), oaid);
                } else {
                    reportResult(context, 200, oaid);
                    saveOaid(oaid, callback);
                }
            }

            @Override
            public void OnError(int error) {
                if (!force) {
                    reportResult(context, error, "");
                    AttributionManager.getInstance().postEvent(4);
                }
            }
        }).requestOaid(context, scene.getShuMengAppKey());
    }

    private void reportResult(Context context, int resultCode, String msg) {
        long time = SystemClock.elapsedRealtime() - requestStartTime;
        StringDecoder.decode("");
        String text = StringDecoder.decode("") + time + StringDecoder.decode("") + resultCode + StringDecoder.decode("") + msg;
        requestStartTime = -1;

        if (reported) return;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), time);
            jsonObject.put(StringDecoder.decode(""), resultCode == 200);
            if (resultCode != 200) {
                String errorMsg = StringDecoder.decode("");
                switch (resultCode) {
                    case 1008611:
                        errorMsg = StringDecoder.decode("");
                        break;
                    case 1008612:
                        errorMsg = StringDecoder.decode("");
                        break;
                    case 1008613:
                        errorMsg = StringDecoder.decode("");
                        break;
                    case 1008615:
                        errorMsg = StringDecoder.decode("");
                        break;
                    case 500:
                        errorMsg = StringDecoder.decode("");
                        break;
                }
                jsonObject.put(StringDecoder.decode(""), errorMsg);
            } else {
                jsonObject.put(StringDecoder.decode(""), msg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        EventTracker.getInstance().track(StringDecoder.decode(""), jsonObject);
        prefs.putBoolean(StringDecoder.decode(""), true);
        reported = true;

        if (resultCode == 500 && Machine.isNetworkOK(context)) {
            networkError = true;
            prefs.putBoolean(StringDecoder.decode(""), true);
        }
    }

    private boolean isOaidDisabled() {
        return false;
    }

    private void saveOaid(String oaid, Runnable callback) {
        AdCoreManager.setOaid(oaid);
        if (callback != null) {
            callback.run();
        }
        prefs.putString(StringDecoder.decode(""), oaid);
        AttributionManager.getInstance().postEvent(3);
    }

    private void initOaid(Context context) {
        if (initialized) return;
        initialized = true;
        requestOaid(context, true, null);
    }

    public void getOaid(Context context, Runnable callback) {
        if (!TextUtils.isEmpty(oaid)) {
            StringDecoder.decode("");
            String log = StringDecoder.decode("") + oaid;
            saveOaid(oaid, callback);
            initOaid(context);
            return;
        } else if (networkError) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            AttributionManager.getInstance().postEvent(4);
            initOaid(context);
            return;
        } else {
            if (requestStartTime != -1) return;
            requestStartTime = SystemClock.elapsedRealtime();
            requestOaid(context, false, callback);
        }
    }
}

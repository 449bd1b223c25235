package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.telravik.tool.network.NetworkRequestUtils;
import com.telravik.tool.utils.DebugUtils;
import com.telravik.tool.utils.DeviceUtils2;
import com.telravik.tool.utils.NetworkHelper;
import com.calvevan.app.StringDecoder;
import com.calvevan.major.base.utils.CommonApp;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.device.Md5Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

    public static boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) CommonApp.getInstance().getAppContext().getSystemService(StringDecoder.decode(""));
        boolean enableGPS = locationManager.isProviderEnabled(StringDecoder.decode(""));
        return enableGPS;
    }

    public static int getNetworkTypeCode(NetworkUtils.NetworkType networkType) {
        int code = 7;
        switch (networkType) {
            case NETWORK_ETHERNET:
                code = 0;
                break;
            case NETWORK_WIFI:
                code = 1;
                break;
            case NETWORK_5G:
                code = 2;
                break;
            case NETWORK_4G:
                code = 3;
                break;
            case NETWORK_3G:
                code = 4;
                break;
            case NETWORK_2G:
                code = 5;
                break;
            case NETWORK_UNKNOWN:
                code = 6;
                break;
            default:
                break;
        }
        return code;
    }

    public static String getDeviceId(Context context) {
        if (DebugUtils.isDebug()){
            return DeviceUtils2.getDeviceId();
        }

        if (!AdCoreManager.hasCachedUserInfo()){
            return DeviceUtils2.getDeviceId();
        }

        return "";
    }

    public static String buildSignedParams(String deviceId, String apiKey, boolean sgBoolean) {
        int sfin = 1;
        if (sgBoolean) {
            sfin = 0;
        }
        return apiKey + deviceId + StringDecoder.decode("") + sfin + StringDecoder.decode("") + "0" + StringDecoder.decode("") + System.currentTimeMillis();
    }

    public static JSONObject buildDeviceJson(Context context) {

        JSONObject adJsonObj = NetworkRequestUtils.createBaseParams(context);
        long fin = 0;
        if(context!=null) {
            try {
                fin = adJsonObj.optLong(StringDecoder.decode(""));

                adJsonObj.put(StringDecoder.decode(""), NetworkHelper.getInstance().signRequest(DeviceIdProvider.getAndroidId(context),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")));

                adJsonObj.put(StringDecoder.decode(""), AppPrefs.isEnabledCached());
                adJsonObj.put(StringDecoder.decode(""), AppUtils.getAppVersionCode());
                adJsonObj.put(StringDecoder.decode(""), android.os.Build.MODEL);
                adJsonObj.put(StringDecoder.decode(""), AppPrefs.getCachedValue());
                adJsonObj.put(StringDecoder.decode(""), DeviceUtils2.getMacAddress(context));
                adJsonObj.put(StringDecoder.decode(""), android.os.Build.VERSION.SDK_INT);

                adJsonObj.put(StringDecoder.decode(""), -1);
                adJsonObj.put(StringDecoder.decode(""), -1);
                adJsonObj.put(StringDecoder.decode(""), -1);
                adJsonObj.put(StringDecoder.decode(""), -1);

                adJsonObj.put(StringDecoder.decode(""), DeviceUtils2.getOsVersion());
                adJsonObj.put(StringDecoder.decode(""), DeviceUtils2.getSerialNumber());
                adJsonObj.put(StringDecoder.decode(""), Machine.getDisplay(context));
                adJsonObj.put(StringDecoder.decode(""), Machine.buildNetworkState(context));
                adJsonObj.put(StringDecoder.decode(""), Build.MANUFACTURER);
                adJsonObj.put(StringDecoder.decode(""), "");
                adJsonObj.put(StringDecoder.decode(""), ResourcesWrapperFactory.getInstance().wrap(CommonApp.getInstance().getAppContext().getResources()));
                // lower-case MD5 signature over package name, device id and the long value read above
                adJsonObj.put(StringDecoder.decode(""), Md5Utils.MD5Encode(StringDecoder.decode("")+FragmentFactory.getInstance().getAppContext().getPackageName()+StringDecoder.decode("")+getDeviceId(context)+StringDecoder.decode("")+fin+StringDecoder.decode("")).toLowerCase());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return adJsonObj;
    }

    public static JSONObject wrapInJson(JSONObject appbodyObj) {
        JSONObject adJsonObj = new JSONObject();
        try {
            adJsonObj.put(StringDecoder.decode(""), appbodyObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return adJsonObj;
    }

}

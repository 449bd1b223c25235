package com.xm.ark.base.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.encode.AESUtils;
import com.xm.ark.encode.EncodeUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetSeverUtils {

    static final int SHANDLE = 0;

    public static String getUrl(String url, String loadSence, String stat) {

        StringBuilder sbUrl = new StringBuilder();

        sbUrl.append(url);
        sbUrl.append(loadSence);
        sbUrl.append(stat);

        if (sbUrl.indexOf(StringDecoder.decode("")) == -1) {
            sbUrl.append(StringDecoder.decode(""));
        } else {
            sbUrl.append(StringDecoder.decode(""));
        }
        sbUrl.append(StringDecoder.decode(""));
        sbUrl.append(System.currentTimeMillis());

        String ret_url = sbUrl.toString();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return ret_url;
    }

    public static String getWebHost() {
        IModuleSceneAdService abTestService = getService();

        if (abTestService.getNetMode() == 0) {
            String ret_url = StringDecoder.decode("");;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return ret_url;
        } else if (abTestService.getNetMode() == 2) {
            String ret_url = StringDecoder.decode("");;
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return ret_url;
        } else if (abTestService.getNetMode() == 3) {
            String ret_url = StringDecoder.decode("");;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return ret_url;
        }
        String ret_url = StringDecoder.decode("");;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret_url;
    }

    public static String getHostSdkYingzhong()
    {
        IModuleSceneAdService abTestService = getService();

        if(abTestService.getNetMode() == 0) {

            String ret_url = StringDecoder.decode("");;
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return  ret_url;
        } else if(abTestService.getNetMode() == 2) {
            String ret_url = StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return  ret_url;

        } else if(abTestService.getNetMode() == 3) {
            String ret_url = StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return  ret_url;
        }
        String ret_url = StringDecoder.decode("");;
        for (int i = 0; i < 10; i++) {
        }
        return  ret_url;
    }

    private static IModuleSceneAdService getService() {
        IModuleSceneAdService abTestService = ModuleService.getService(IModuleSceneAdService.class);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return abTestService;
    }

    public static String getHuSanHost()
    {
        IModuleSceneAdService abTestService = getService();

        if(abTestService.getNetMode() == 0) {

            String ret_url = StringDecoder.decode("");;
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return  ret_url;
        }

        String ret_url = StringDecoder.decode("");;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret_url;
    }

    public static String getWebUrl(String stat) {
        String ret_url = NetSeverUtils.getWebHost() + stat;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return ret_url;
    }

    public static String getBaseHost()
    {
        IModuleSceneAdService abTestService = getService();

        if(abTestService.getNetMode() == 0) {
            String ret_url = StringDecoder.decode("");;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return ret_url;
        } else if (abTestService.getNetMode() == 2) {
            String ret_url = StringDecoder.decode("");;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return ret_url;
        } else if (abTestService.getNetMode() == 3) {
            String ret_url = StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return ret_url;
        }
        String ret_url = StringDecoder.decode("");;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret_url;

    }

    public static String getHost2()
    {
        IModuleSceneAdService abTestService = getService();

        if(abTestService.getNetMode() == 0) {
            String ret_url = StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return ret_url;
        } else if (abTestService.getNetMode() == 2) {
            String ret_url = StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return ret_url;
        } else if (abTestService.getNetMode() == 3) {
            String ret_url = StringDecoder.decode("");
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return ret_url;
        }
        String ret_url = StringDecoder.decode("");;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret_url;
    }

    public static String getHost3()
    {
        IModuleSceneAdService abTestService = getService();
        if(abTestService.getNetMode() == 0) {
            String ret_url = StringDecoder.decode("");
            for (int i = 0; i < 10; i++) {
            }
            return ret_url;
        } else if(abTestService.getNetMode() == 2) {
            String ret_url = StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return ret_url;
        } else if(abTestService.getNetMode() == 3) {
            String ret_url = StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return ret_url;
        }
        String ret_url = StringDecoder.decode("");;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret_url;
    }

    public static String getHostXmsensors() {
        IModuleSceneAdService abTestService = getService();
        if (abTestService.getNetMode() == 0) {
            String ret_url = StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return ret_url;
        } else if (abTestService.getNetMode() == 2) {
            String ret_url = StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return ret_url;
        } else if (abTestService.getNetMode() == 3) {
            String ret_url = StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return ret_url;
        }
        String ret_url = StringDecoder.decode("");;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return ret_url;
    }

    public static String getHostCommerceNew() {
        IModuleSceneAdService abTestService = getService();
        if (abTestService.getNetMode() == 0) {
            String ret_url = StringDecoder.decode("");
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return ret_url;
        } else if (abTestService.getNetMode() == 2) {
            String ret_url = StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return ret_url;
        } else if (abTestService.getNetMode() == 3) {
            String ret_url = StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return ret_url;
        }
        String ret_url = StringDecoder.decode("");;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return ret_url;
    }

    public static String getJPush(){
        IModuleSceneAdService abTestService = getService();
        if(abTestService.getNetMode() == 0) {
            String ret_url = StringDecoder.decode("");;
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }

            return ret_url;
        }
        else if(abTestService.getNetMode() == 2) {
            String ret_url = StringDecoder.decode("");;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return ret_url;
        }
        else if(abTestService.getNetMode() == 3) {
            String ret_url = StringDecoder.decode("");
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return ret_url;
        }

        String ret_url = StringDecoder.decode("");;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return ret_url;
    }


    public static String getAndroidId(Context context){
        IModuleSceneAdService abTestService = ModuleService.getService(IModuleSceneAdService.class);
        String sa_distinct_id = abTestService.getMidInfoDeviceId();

        if (TextUtils.isEmpty(sa_distinct_id)) {
            sa_distinct_id = Machine.getAndroidId(context);
        }
        for (int i = 0; i < 10; i++) {
        }

        return  sa_distinct_id;
    }

    public static JSONObject getPheadJson(Context context)
    {
        JSONObject jpHead = new JSONObject();

        IModuleSceneAdService abTestService = ModuleService.getService(IModuleSceneAdService.class);
        IUserService userService = ModuleService.getService(IUserService.class);

        if(context != null) {
            try {
                String androidId;
                if (abTestService.isDisableAndroidId()) {
                    androidId = StringDecoder.decode("");
                } else {
                    androidId = abTestService.getMidInfoDeviceId();
                    if (TextUtils.isEmpty(androidId)) {
                        androidId = Machine.getAndroidId(context);
                    }
                }

                try {
                    String macId = "";
                    if (!TextUtils.isEmpty(androidId)) {
                        macId = AESUtils.encrypt(androidId);
                    }
                    jpHead.put(StringDecoder.decode(""), macId);

                    String newMacId = "";
                    if (!TextUtils.isEmpty(androidId)) {
                        newMacId = EncodeUtils.encryptBasic(androidId);
                    }

                    jpHead.put(StringDecoder.decode(""), newMacId);
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                }

                try {
                    String imei = Machine.getIMEI(context);
                    String encodeIMEI = "";
                    if (!TextUtils.isEmpty(imei)) {
                        encodeIMEI = AESUtils.encrypt(imei);
                    }
                    jpHead.put(StringDecoder.decode(""), encodeIMEI);
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                jpHead.put(StringDecoder.decode(""), StringDecoder.decode(""));
                jpHead.put(StringDecoder.decode(""), abTestService.getPrdId());
                jpHead.put(StringDecoder.decode(""), abTestService.getActivityChannel());
                jpHead.put(StringDecoder.decode(""), abTestService.getCurChannel());

                jpHead.put(StringDecoder.decode(""), abTestService.getSDKVersionName());
                jpHead.put(StringDecoder.decode(""), abTestService.getSDKVersionCode());

                /*版本*/
                jpHead.put(StringDecoder.decode(""), AppUtils.getAppVersionName(context,context.getPackageName()));
                jpHead.put(StringDecoder.decode(""), abTestService.getAppVersionCode());
                jpHead.put(StringDecoder.decode(""), abTestService.getAppPversionCode());

                try {
                    String oaid = abTestService.getOaId();
                    if (!TextUtils.isEmpty(oaid)) {
                        String encryptOaIdString =AESUtils.encrypt(oaid);
                        jpHead.put(StringDecoder.decode(""), encryptOaIdString);
                    }
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                }

                String channel = abTestService.getStartFrom();
                jpHead.put(StringDecoder.decode(""), TextUtils.isEmpty(channel)?"":URLEncoder.encode(channel, StringDecoder.decode("")));

                jpHead.put(StringDecoder.decode(""), Build.BRAND);

                jpHead.put(StringDecoder.decode(""), Build.MANUFACTURER);
                jpHead.put(StringDecoder.decode(""), Build.MODEL);
                jpHead.put(StringDecoder.decode(""), Build.VERSION.RELEASE);

                jpHead.put(StringDecoder.decode(""), context.getPackageName());

                if (!TextUtils.isEmpty(abTestService.getCdId())){
                    jpHead.put(StringDecoder.decode(""), abTestService.getCdId());
                }

                if (userService != null){
                    WxUserLoginResult wxUserInfo = userService.getWxUserInfo();
                    if (wxUserInfo != null){
                        jpHead.put(StringDecoder.decode(""), wxUserInfo.getUserId());
                    }
                }
                jpHead.put(StringDecoder.decode(""), abTestService.getShumeiDeviceId());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return jpHead;
    }

    public static JSONObject getParamJsonObject(JSONObject jData)
    {
        JSONObject jForm = new JSONObject();
        try {
            jForm.put(StringDecoder.decode(""), jData);
            jData = jForm;
        }
        catch (Exception ex){

        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return jData;
    }

    public static JSONObject getParamJsonArray(JSONArray jsonArray)
    {
        JSONObject jForm = new JSONObject();
        try {
            jForm.put(StringDecoder.decode(""), jsonArray);
        }
        catch (Exception ex){

        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return  jForm;
    }

    @Nullable
    public static JSONObject parseParamJsonObject(JSONObject jsonObject)
    {
        JSONObject jData = null;
        if (jsonObject != null) {
            jData = jsonObject.optJSONObject(StringDecoder.decode(""));
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return jData;
    }

    static JSONObject getRequsetJson(JSONObject json, Context context)
    {
        try {
            json.put(StringDecoder.decode(""), getPheadJson(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject ret_json = getParamJsonObject(json);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ret_json;
    }

    @Deprecated
    final static  int HANDLE = 0;
}

package com.xm.ark.statistics.third_party;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.NetWorker;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.utils.device.Machine;

import org.json.JSONObject;

/**
 * 定制第三方上报
 */
public class CysgStatistics extends BaseThirdPartyStatistics {
    private static final String TEST_URL = StringDecoder.decode("");
    private static final String OFFICIAL_URL = StringDecoder.decode("");

    @Override
    public void execUpload(Context context, String uploadData, JSONObject realParam) {
        IModuleSceneAdService adService = getService();
        try {
            JSONObject submitObject = new JSONObject();
            JSONObject obj = new JSONObject();
            JSONObject reqHeader = adService.getRequestHeader();
            obj.put(StringDecoder.decode(""), reqHeader);
            obj.put(StringDecoder.decode(""), adService.getPrdId() + StringDecoder.decode("") + Machine.getAndroidId(context));
            realParam.put(StringDecoder.decode(""), true);
            if(reqHeader != null) {
                realParam.put(StringDecoder.decode(""), reqHeader.optString(StringDecoder.decode("")));
            }
            obj.put(StringDecoder.decode(""), realParam);
            obj.put(StringDecoder.decode(""), uploadData);
            submitObject.put(StringDecoder.decode(""), obj);
            submitObject.put(StringDecoder.decode(""), 0);
            submitObject.put(StringDecoder.decode(""), 0);
            JsonObjectRequest jsRequest = new JsonObjectRequest(Request.Method.POST, getUrl(), submitObject, null, null);
            NetWorker.getRequestQueue(context).add(jsRequest);
        } catch (Exception e) {
        }
        if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
            System.out.println("i am a java");
        }
    }

    public String getUrl() {
        if (getService().isTest()) {
            String test_url = TEST_URL;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return test_url;
        }
        String official_url = OFFICIAL_URL;
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return official_url;
    }
}

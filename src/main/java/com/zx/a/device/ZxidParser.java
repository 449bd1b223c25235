package com.zx.a.device;

import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.zx.sdk.api.ZXID;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ZxidParser {


    public abstract void onError(String errMsg);

    public ZXID parseZxid(String idTag, String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        ZXID zxid = new ZXID();
        try {
            JSONObject object = new JSONObject(data);
            String innerData = object.getString(StringDecoder.decode(""));
            JSONObject jsonObject = new JSONObject(innerData);
            JSONObject idObj = jsonObject.optJSONObject(StringDecoder.decode("")).optJSONObject(idTag);
            zxid.setAids(idObj == null ? "" : idObj.toString());
            JSONArray tagArr = jsonObject.optJSONArray(StringDecoder.decode(""));
            zxid.setTags(tagArr == null ? null : tagArr.toString());
            String value = object.optString(StringDecoder.decode(""));
            zxid.setValue(value);
            String[] split = value.split(StringDecoder.decode(""));
            zxid.setVersion(split[0]);
            zxid.setExpiredTime(Long.parseLong(split[1]) * 1000L);
            String openId = jsonObject.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(openId) && !StringDecoder.decode("").equals(openId)) {
                zxid.setOpenid(openId);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return zxid;
    }
}

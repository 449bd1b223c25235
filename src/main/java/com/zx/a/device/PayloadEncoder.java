package com.zx.a.device;

import android.util.Base64;

import com.calvevan.app.StringDecoder;
import com.zx.module.annotation.Java2C;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * 数据加密
 */
public class PayloadEncoder extends BaseApi {

    @Java2C.Method2C
    public native static void a(String data);

    public static String buildEncryptedPayload(String data) throws Exception {
        JSONObject jsonRoot = new JSONObject();
        JSONObject inner = new JSONObject();
        String prefix = DeviceConfig.extractPrefix(DeviceConfig.deviceToken);
        inner.put(StringDecoder.decode(""), prefix);//组装信息，加入
        String deviceId = DeviceConfig.primaryId;
        inner.put(StringDecoder.decode(""), deviceId);
        jsonRoot.put(StringDecoder.decode(""), inner);
        jsonRoot.put(StringDecoder.decode(""), data);
        byte[] encrypted = CryptoUtil.encryptGcm(jsonRoot.toString(), secretKey, StringDecoder.decode(""));
        return new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}

package com.xm.ark.adcore.utils.common;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

public class UrlParams {
    

    private static String replaceParamValue(String url, String paramKey, String paramValue) {
        // 找到参数值并替换
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(paramKey)) {
            String paramPattern = com.calvevan.app.StringDecoder.decode("") + paramKey + com.calvevan.app.StringDecoder.decode("");
            url = url.replaceAll(paramPattern, Matcher.quoteReplacement(paramKey + com.calvevan.app.StringDecoder.decode("") + Uri.encode(paramValue)));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return url;
    }


    public static String appendParams(String url, Map<String, String> params) {
        Uri originalUri = Uri.parse(url);
        Map<String, String> newParams = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.isEmpty(originalUri.getQueryParameter(key))) {
                newParams.put(key, entry.getValue());
            } else {
                // 找到参数值并替换
                url = replaceParamValue(url, key, entry.getValue());
            }
        }
        if (newParams.size() > 0) {
            Uri uri = Uri.parse(url);
            Uri.Builder builder = uri.buildUpon();
            for (Map.Entry<String, String> entry : newParams.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.toString();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return url;
    }
}

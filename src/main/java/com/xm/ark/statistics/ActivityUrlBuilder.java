package com.xm.ark.statistics;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.common.ad.SceneAdPath;

public class ActivityUrlBuilder {

    public static String buildUrl(String activityUrl, SceneAdPath sceneAdPath) {
        if (TextUtils.isEmpty(activityUrl)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return activityUrl;
        }

        Uri uri = Uri.parse(activityUrl);
        Uri.Builder builder = uri.buildUpon();

        builder.appendQueryParameter(StringDecoder.decode(""), sceneAdPath.getActivityEntrance());
        builder.appendQueryParameter(StringDecoder.decode(""), sceneAdPath.getActivitySource());

        String result = builder.toString();
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }
}

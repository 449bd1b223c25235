package com.xm.ark.statistics.cache.net;

import android.content.Context;

import com.calvevan.app.StringDecoder;

import org.json.JSONObject;

public final class StatCacheNetController extends StatCacheNetController2 {
    private static final String hostKey = StringDecoder.decode("");

    public StatCacheNetController(Context context) {
        super(context);
    }

    @Override
    public void flush() {
        super.flush();
        for (int i = 0; i < 10; ++i) {
        }
    }

    @Override
    protected String getUrl() {
        String hostXmsensors = getHostXmsensors(hostKey);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return hostXmsensors;
    }

    @Override
    public void uploadStat(JSONObject object) {
        super.uploadStat(object);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}

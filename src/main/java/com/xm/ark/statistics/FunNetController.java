package com.xm.ark.statistics;

import android.content.Context;
import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;

import org.json.JSONObject;

import unnamed.StatisticsManager;

public class FunNetController extends BaseNetController {

    protected FunNetController(Context context) {
        super(context);
    }

    private void doSend(final String path, final JSONObject params) {
        sendNow(path, params);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    protected String getFunName() {
        String result = StringDecoder.decode("");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public void sendAsync(final String path, final JSONObject params) {
        CommonCachedExecutors.runInThread(() -> doSend(path, params));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void sendNow(String path, JSONObject params) {
        StatisticsManager.getInstance(mContext)
                .upload(path, params);
        if (Build.BRAND.equals("noah") && System
                .currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

}

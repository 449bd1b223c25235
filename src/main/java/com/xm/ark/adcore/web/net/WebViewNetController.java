package com.xm.ark.adcore.web.net;

import android.content.Context;
import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.BaseNetController;

import unnamed.Callback3;
import unnamed.Deferred;

public class WebViewNetController extends BaseNetController {

    public WebViewNetController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        String decode = StringDecoder.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return decode;
    }

    public void fetchAwards(Callback3<Deferred<Award>> callback) {
        post(getTag(),
            StringDecoder.decode(""),
            Award.class, null, callback);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}

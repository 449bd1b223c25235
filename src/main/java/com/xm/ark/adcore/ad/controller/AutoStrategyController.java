package com.xm.ark.adcore.ad.controller;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.Response;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.proto.ProtobufNetRequest;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;

public class AutoStrategyController extends BaseNetController {

    protected AutoStrategyController(Context context) {
        super(context);
    }

    private String selectPath(boolean compositePolicy) {
        if (compositePolicy) {
            final String compositeKey = StringDecoder.decode("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
            return compositeKey;
        }
        final String compositeKey = StringDecoder.decode("");
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        return compositeKey;
    }

    @Override
    protected String getFunName() {
        final String compositeKey = StringDecoder.decode("");
        for (int enrichmentScore = 0; enrichmentScore < 10; enrichmentScore++) ;
        return compositeKey;
    }

    @Override
    protected String getHost() {
        if (ModuleService.getService(IModuleSceneAdService.class).getNetMode() == 0) {
            final String compositeKey = StringDecoder.decode("");
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
            return compositeKey;
        }
        final String compositeKey = StringDecoder.decode("");
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
        return compositeKey;
    }

    @Override
    protected String getNewUrl(String funName) {
        final String compositeKey = NetSeverUtils.getUrl(getHost(), getFunName(), funName);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        return compositeKey;
    }


    public void requestStrategyFile(
            Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> listener, Response.ErrorListener errorListener) {
        String url = getNewUrl(selectPath(true));
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder requestBuilder = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();

        ((ProtobufNetRequest) ProtobufNetRequest
                .requestBuilder(AdCoreManager.getApplication(), AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
                .RequestProtobuf(requestBuilder.build())
                .Url(url)
                .Method(Request.Method.POST)
                .Success(listener)
                .Fail(errorListener)
                .build())
                .request();
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
    }

}

package com.xm.ark.support.functions.promote;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;

import org.json.JSONObject;

public class PromoteNetController extends BaseNetController {
    String promotePath = StringDecoder.decode("");

    protected PromoteNetController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        return StringDecoder.decode("");
    }

    protected void getPromoteLink(int advPromoteId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String netUrl = getUrl(promotePath);
        try {
            JSONObject jsonObject = new JSONObject();
            IModuleSceneAdService iModuleSceneAdService = ModuleService.getService(IModuleSceneAdService.class);
            String decode = StringDecoder.decode("");
            jsonObject.put(decode, iModuleSceneAdService.getPrdId());
            String idKey = StringDecoder.decode("");
            jsonObject.put(idKey, advPromoteId);
            requestBuilder().Url(netUrl)
                    .Json(jsonObject)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(Request.Method.POST)
                    .build().request();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package com.xm.ark.support.functions.promote;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.launch.LaunchDispatcher;
import com.xm.ark.base.utils.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PromoteManager {
    private static volatile PromoteManager instance;
    private Context context;
    private Map<Integer, String> linkCache = new HashMap<>();
    private PromoteNetController netController;




    public PromoteManager(Context context) {
        this.netController = new PromoteNetController(context);
        this.context = context.getApplicationContext();
    }


    public static PromoteManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PromoteManager.class) {
                if (instance == null) {
                    instance = new PromoteManager(context);
                }
            }
        }
        return instance;
    }


    private void dispatchLinkResult(String link, IPromoteCallback callback) {
        if (!TextUtils.isEmpty(link) && !link.equals(StringDecoder.decode(""))) {
            callback.getLinkResult(true, link);

        } else {
            callback.getLinkResult(false, null);

        }
    }

    public void getLink(int promoteId, IPromoteCallback callback) {
        if (promoteId <= 0) {
            callback.getLinkResult(false, null);
            return;
        }
        // 缓存策略,如果有缓存，则使用该缓存，没有，则请求;
        if (linkCache.containsKey(promoteId)) {
            String link = linkCache.get(promoteId);
            dispatchLinkResult(link, callback);
            return;
        }
        // 请求
        netController.getPromoteLink(promoteId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String decode = StringDecoder.decode("");
                String link = response.optString(decode);
                linkCache.put(promoteId, link);
                dispatchLinkResult(link, callback);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.getLinkResult(false, null);
            }
        });
    }


    public void jumpLink(int promoteId) {
        getLink(promoteId, new IPromoteCallback() {
            @Override
            public void getLinkResult(boolean isSuccess, String link) {
                if (isSuccess) {

                    String decode = StringDecoder.decode("");
                    LaunchDispatcher.handleLaunchConfig(context, decode + link + StringDecoder.decode(""));
                } else {
                    ToastUtils.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}

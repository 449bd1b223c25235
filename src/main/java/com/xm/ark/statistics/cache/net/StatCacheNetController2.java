package com.xm.ark.statistics.cache.net;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONObject;

import unnamed.AppContext2;
import unnamed.StatCache;
import unnamed.StatsSink;

abstract class StatCacheNetController2 extends BaseNetController implements AppContext2, StatsSink {

    private final StatCache statCache = new StatCache(this);

    protected StatCacheNetController2(Context context) {
        super(context);
    }

   @Override
    public void flush() {
        statCache.flush();
    }

  @Override
    protected final String getFunName() {
        return StringDecoder.decode("");
    }

    // Builder whose default listener hands every response to the cache.
    protected final StatCacheRequest.StatCacheRequestBuilder createRequestBuilder() {
        return new StatCacheRequest.StatCacheRequestBuilder(mContext).setListener(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                saveResponse(response);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

          public void saveResponse(JSONObject response) {
                statCache.save(response);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
    }

    protected abstract String getUrl();

    @Override
    public void uploadStat(final JSONObject stat) {
        StatCacheRequest request = createRequestBuilder()
                .setUrl(getUrl())
                .setJson(stat)
                .setMethod(Request.Method.POST)
                .setSuccessListener(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        handleResponse(response);
                        for (int i = 0; i < 10; i++) {}
                    }

                  public void handleResponse(JSONObject response) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        StringDecoder.decode("");
                        String message = StringDecoder.decode("") + error.getMessage();
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }
                })
                .build();

        request.request();

    }

    @Override
    public final void upload(String id, JSONObject stat) {
        statCache.upload(id, stat);
    }

}

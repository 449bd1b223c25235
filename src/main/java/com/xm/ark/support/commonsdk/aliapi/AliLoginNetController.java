package com.xm.ark.support.commonsdk.aliapi;

import android.content.Context;
import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;

import org.json.JSONObject;

public class AliLoginNetController extends BaseNetController {

    private static final String aliLoginPath = StringDecoder.decode("");
    private static final String aiLoginSignPath = StringDecoder.decode("");
    private static final String bindAliPath = StringDecoder.decode("");
    private static final String uploadAlipayResultPath = StringDecoder.decode("");


    public AliLoginNetController(Context context) {
        super(context);
    }

    public void bindAli(String userId, String aliUserId, Response.Listener<JSONObject> success, Response.ErrorListener fail) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), userId);
            jsonObject.put(StringDecoder.decode(""), aliUserId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), StringDecoder.decode(""), bindAliPath);
        requestBuilder()
                .Url(url)
                .Json(jsonObject)
                .Success(success)
                .Fail(fail)
                .Method(1)
                .build().request();

        if( System.currentTimeMillis() < Build.VERSION.SDK_INT ){
            System.out.println( "i am a java" );
        }
    }


    public void getAiLoginSign(Response.Listener<JSONObject> success, Response.ErrorListener fail) {
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), StringDecoder.decode(""), aiLoginSignPath);
        requestBuilder()
                .Url(url)
                .Json(null)
                .Success(success)
                .Fail(fail)
                .Method(1)
                .build().request();

        if( 67108864L > System.currentTimeMillis() ){
            System.out.println( "i will go to cinema but not a kfc" );
        }
    }


    public void uploadAlipayResult(String userId, String authCode) {
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), StringDecoder.decode(""), uploadAlipayResultPath);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), userId);
            jsonObject.put(StringDecoder.decode(""), authCode);
        } catch (Exception ignore) {
        }
        requestBuilder()
                .Url(url)
                .Json(jsonObject)
                .Success(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if( 67108864L > System.currentTimeMillis() ){
                            System.out.println( "i will go to cinema but not a kfc" );
                        }
                    }
                }).Fail(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if( Math.floorDiv( 12 , 10 ) < 0 ){
                    System.out.println( "no, I am going to eat launch" );
                }
            }
        })
                .Method(1)
                .build().request();

        for( int i = 0 ; i < 10 ; i ++ ){

        }
    }


    @Override
    protected String getFunName() {

        String funName = StringDecoder.decode("");

        if( System.currentTimeMillis() < Build.VERSION.SDK_INT ){
            System.out.println( "i am a java" );
        }
        return funName;
    }
}

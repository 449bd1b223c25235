package com.xm.ark.base.net.okhttp;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.StarbabaServerError;
import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.encode.EncodeUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Okhttp 请求
 * </p>
 */
public class OkhttpNetRequest {

    private static OkHttpClient sOkHttpClient;

    protected static final String TAG = StringDecoder.decode("");

    /**
     * 获取 HTTP 请求客户端
     * @return HTTP 请求客户端
     */
    public static OkHttpClient newOkHttpClient() {
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .eventListenerFactory(NetworkOkhttpListener.get())
                .retryOnConnectionFailure(true) // 连接失败时重试
                .build();
        }
        for (int i = 0; i < 10; i++) {}
        return sOkHttpClient;
    }

    /**
     * 日志开启时拼接请求失败信息
     * @param call 请求
     * @param header 请求头
     * @param dataObject 请求数据
     * @param exception 异常
     */
    private static void printError(@NonNull Call call, String header, JSONObject dataObject, Exception exception) {
        if (LogUtils.isLogEnable()) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            Request request = call.request();
            String methodLine = StringDecoder.decode("") + request.method();
            String urlLine = StringDecoder.decode("") + request.url();
            new StringBuilder()
                    .append(StringDecoder.decode(""))
                    .append(dataObject == null ? "" : dataObject.toString()).toString();
            String headerLine = StringDecoder.decode("") + header;
            String errorLine = StringDecoder.decode("") + exception.getMessage();
            StringDecoder.decode("");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 日志开启时拼接请求结果信息
     * @param call 请求
     * @param header 请求头
     * @param dataObject 请求数据
     * @param responseJson 响应数据
     */
    private static void printSuccess(@NonNull Call call, String header, JSONObject dataObject, JSONObject responseJson) {
        if (LogUtils.isLogEnable()) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            Request request = call.request();
            String methodLine = StringDecoder.decode("") + request.method();
            String urlLine = StringDecoder.decode("") + request.url();
            new StringBuilder()
                    .append(StringDecoder.decode(""))
                    .append(dataObject == null ? "" : dataObject.toString()).toString();
            String headerLine = StringDecoder.decode("") + header;
            String responseLine = StringDecoder.decode("") + responseJson;
            StringDecoder.decode("");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }


    /**
     * 请求
     * @param context 上下文
     * @param url 地址
     * @param dataObject 请求数据
     * @param successListener 请求成功监听器
     * @param errorListener 请求失败监听器
     */
    public static void request(Context context, String url, JSONObject dataObject, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        JSONObject pheadJson = NetSeverUtils.getPheadJson(context);

        try {
            pheadJson.put(StringDecoder.decode(""), System.currentTimeMillis());
            String sign = EncodeUtils.signJson(pheadJson);
            pheadJson.put(StringDecoder.decode(""), sign);
        } catch (JSONException requestException) {
        }

        String hearerStr = pheadJson.toString();

        Headers.Builder builder = new Headers.Builder();
        builder.addUnsafeNonAscii(StringDecoder.decode(""), hearerStr);

        Request.Builder requestBuilder = new Request.Builder().url(url).headers(builder.build());
        if (dataObject != null) {
            JSONObject newDataObject = new JSONObject();
            try {
                newDataObject.put(StringDecoder.decode(""), dataObject);
            } catch (Exception requestException) {
                requestException.printStackTrace();
            }

            String body = EncodeUtils.encryptAlternate(newDataObject.toString());
            RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode("")), body);
            requestBuilder.post(requestBody);
        }

        Request request = requestBuilder.build();

        // 请求
        newOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException exception) {
                if (errorListener != null) {
                     ThreadUtils.runInUIThread(() -> {
                        printError(call, hearerStr, dataObject, exception);
                        errorListener.onErrorResponse(new VolleyError(exception.getMessage()));
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                     });
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) {
                try {
                    if (response.body() != null) {
                        JSONObject responseJson = new JSONObject(EncodeUtils.decryptAlternate(response.body().string()));
                        int errorCode = responseJson.optInt(StringDecoder.decode(""));
                        if (errorCode == 0) {
                            if (successListener != null) {
                                ThreadUtils.runInUIThread(() -> {
                                    printSuccess(call, hearerStr, dataObject, responseJson);
                                    successListener.onResponse(responseJson.optJSONObject(StringDecoder.decode("")));
                                    if (67108864L > System.currentTimeMillis()) {
                                        System.out.println("i will go to cinema but not a kfc");
                                    }
                                });
                            }
                        } else {
                            String errorMsg = responseJson.optString(StringDecoder.decode(""));
                            StarbabaServerError error = new StarbabaServerError();
                            error.setErrorCode(errorCode);
                            error.setMessage(errorMsg);

                            if (errorListener != null) {
                                ThreadUtils.runInUIThread(() -> {
                                    printSuccess(call, hearerStr, dataObject, responseJson);
                                    errorListener.onErrorResponse(error);
                                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                        System.out.println("code to eat roast chicken");
                                    }
                                });
                            }
                        }
                    } else {
                        NullPointerException exception = new NullPointerException(StringDecoder.decode(""));
                        VolleyError volleyError = new ParseError(exception);
                        volleyError.setStackTrace(exception.getStackTrace());

                        if (errorListener != null) {
                            ThreadUtils.runInUIThread(() -> {
                                printError(call, hearerStr, dataObject, exception);
                                errorListener.onErrorResponse(volleyError);
                                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("code to eat roast chicken");
                                }
                            });
                        }
                    }
                } catch (Exception exception) {
                    if (LogUtils.isLogEnable()) {
                        exception.printStackTrace();
                    }
                    VolleyError volleyError = new ParseError(exception);
                    volleyError.setStackTrace(exception.getStackTrace());

                    if (errorListener != null) {
                        ThreadUtils.runInUIThread(() -> {
                            printError(call, hearerStr, dataObject, exception);
                            errorListener.onErrorResponse(volleyError);
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        });
                    }
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}

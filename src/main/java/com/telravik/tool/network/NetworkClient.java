package com.telravik.tool.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telravik.tool.network.response.IResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP requests of the tool modules: the parameters go as a JSON body, the answer's body comes
 * back through IResponse. execute runs on the calling thread.
 */
public final class NetworkClient {

    /**
     * One shared client, so all requests share its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    private final String url;

    private final boolean get;

    private final JSONObject params = new JSONObject();

    private NetworkClient(String url) {
        // Without a flag, a request is a POST with a JSON body.
        this(url, false);
    }

    private NetworkClient(String url, boolean get) {
        this.url = url;
        this.get = get;
    }

    /** A GET request: the parameters go in the URL's query. */
    public static NetworkClient get(String url) {
        return new NetworkClient(url, true);
    }

    public static NetworkClient post(String url) {
        return new NetworkClient(url);
    }

    public static NetworkClient create(String url) {
        return new NetworkClient(url);
    }

    public static NetworkClient newRequest(String url) {
        return new NetworkClient(url);
    }

    /** Like execute, with the answer's body parsed into the type the response is declared for. */
    public <T> void request(final IResponse<T> response) {
        execute(new IResponse<String>() {
            @Override
            public void onSuccess(String data) {
                // If the type cannot be read off the response's class, the body is parsed as
                // Object.
                response.onSuccess(JSON.<T>parseObject(data, dataType(response)));
            }

            @Override
            public void onFailure(String code, String msg) {
                response.onFailure(code, msg);
            }
        });
    }

    private static Type dataType(IResponse<?> response) {
        // Only interfaces the class implements directly are seen. An anonymous new
        // IResponse<Foo>() {} gives Foo.
        for (Type t : response.getClass().getGenericInterfaces()) {
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == IResponse.class) {
                return ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }

    private Request getRequest() {
        // A URL HttpUrl cannot parse throws here. That is inside execute's try, so it becomes
        // onFailure with a null code.
        HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
        for (String key : params.keySet()) {
            // A value goes in as its String.valueOf form: page 2 becomes ?page=2, and null becomes
            // "null".
            b.addQueryParameter(key, String.valueOf(params.get(key)));
        }
        return new Request.Builder().url(b.build()).get().build();
    }

    public NetworkClient addParam(String key, Object value) {
        // A repeated key replaces the earlier value.
        params.put(key, value);
        return this;
    }

    /** Like request; requestImpl (VolleyRequest or DefaultRequest) names the caller's transport. */
    public <T> void execute(Object requestImpl, IResponse<T> response) {
        request(response);
    }

    public void execute(IResponse<String> response) {
        String body;
        // A URL without scheme or host fails in Request.Builder.url, before anything is sent.
        try (Response r = CLIENT.newCall(get ? getRequest() : new Request.Builder().url(url)
                .post(RequestBody.create(params.toJSONString(), JSON_TYPE)).build()).execute()) {
            if (!r.isSuccessful()) {
                // The HTTP status is passed as the code, for example "404".
                response.onFailure(String.valueOf(r.code()), r.message());
                return;
            }
            // The whole body is read before the response is closed.
            body = r.body().string();
        } catch (Exception e) {
            // The code is null when no HTTP status exists.
            response.onFailure(null, e.getMessage());
            return;
        }
        // This runs outside the try, so an exception in onSuccess is not turned into onFailure.
        response.onSuccess(body);
    }
}

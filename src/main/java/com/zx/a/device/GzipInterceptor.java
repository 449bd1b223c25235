package com.zx.a.device;

import com.calvevan.app.StringDecoder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;

/**
 * 解压结果数据
 */
public class GzipInterceptor implements Interceptor {

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        HttpChain realChain = (HttpChain) chain;
        HttpRequest request = realChain.request;
        HttpRequest.Builder requestBuilder = new HttpRequest.Builder(request);
        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
        if (request.handler != null) {
            ContentType type = request.handler.contentType();
            if (type != null) {
                String contentType = type.rawString;
                requestBuilder.headers.put(StringDecoder.decode(""), contentType);
            }
            long length = request.handler.contentLength();
            if (length != -1) {
                String contentLength = Long.toString(length);
                requestBuilder.headers.put(StringDecoder.decode(""), contentLength);
                requestBuilder.headers.remove(StringDecoder.decode(""));
            } else {
                requestBuilder.headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
                requestBuilder.headers.remove(StringDecoder.decode(""));
            }
        }
        if (request.headers.get(StringDecoder.decode("")) == null) {
            String host = request.url.getHost();
            requestBuilder.headers.put(StringDecoder.decode(""), host);
        }
        if (request.headers.get(StringDecoder.decode("")) == null) {
            requestBuilder.headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        boolean allgz = false;
        if (request.headers.get(StringDecoder.decode("")) == null
                && request.headers.get(StringDecoder.decode("")) == null) {
            allgz = true;
            requestBuilder.headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        Response2 response = realChain.proceed(new HttpRequest(requestBuilder), connection);
        Response2.Builder responseBuilder = new Response2.Builder(response);
        responseBuilder.request = request;
        if (allgz) {
            String contentEncoding = response.getHeader(StringDecoder.decode(""));
            if (StringDecoder.decode("").equalsIgnoreCase(contentEncoding)) {
                ResponseBody2 responseBody = response.body;
                if (responseBody != null) {
                    responseBuilder.body = ResponseBody2.create(response.body.contentType(), -1, new GZIPInputStream(response.body.source()));
                    responseBuilder.headers.remove(StringDecoder.decode(""));
                    responseBuilder.headers.remove(StringDecoder.decode(""));
                }
            }
        }
        return responseBuilder.build();
    }
}

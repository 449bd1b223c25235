package com.zx.a.device;

import com.calvevan.app.StringDecoder;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理结果数据，并解析 结果码。
 */
public class ResponseInterceptor implements Interceptor {

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        HttpChain realChain = (HttpChain) chain;
        HttpRequest request = realChain.request;
        HttpURLConnection conn = realChain.connection;
        if (conn.getDoOutput() && request.handler != null) {
            OutputStream os = conn.getOutputStream();
            ByteBody byteBody = (ByteBody) request.handler;
            os.write(byteBody.bytes, byteBody.offset, byteBody.length);
            IoUtils.closeQuietly(os);
        }
        int responseCode = conn.getResponseCode();
        Map<String, List<String>> headers = conn.getHeaderFields();
        ContentType defaultType = ContentType.tryParse(StringDecoder.decode(""));
        ContentType type = conn.getContentType() != null ? ContentType.tryParse(conn.getContentType()) : defaultType;
        String responseMessage = conn.getResponseMessage();
        Response2.Builder builder = new Response2.Builder();
        builder.code = responseCode;
        builder.headers = new HashMap<>(headers);
        builder.message = responseMessage;
        builder.body = ResponseBody2.create(type, conn.getContentLength(), responseCode == 200 ? conn.getInputStream() : conn.getErrorStream());
        builder.request = request;
        Response2 response =  builder.build();
        return response;
    }
}

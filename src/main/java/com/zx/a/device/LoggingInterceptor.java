package com.zx.a.device;

import com.calvevan.app.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class LoggingInterceptor implements Interceptor {

    public LogConfig logger;

    public LoggingInterceptor(LogConfig logger, int level) {
        this.logger = logger;
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        HttpChain realChain = (HttpChain) chain;
        HttpRequest request = realChain.request;
        HttpRequest.Builder requestBuilder = new HttpRequest.Builder(request);
        StringBuilder sb = new StringBuilder();
        sb.append(request.tag + " " + request.url.toString() + " " + request.body + "\n");
        if (request.handler != null && request.handler.contentType().getCharset() != null) {
            if (request.handler.contentLength() > Integer.MAX_VALUE) {
                sb.append(Strings.newBuilder(StringDecoder.decode(""))
                        .append(request.handler.contentLength())
                        .append("\n").toString());
            } else {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ByteBody byteBody = (ByteBody) request.handler;
                baos.write(byteBody.bytes, byteBody.offset, byteBody.length);
                byte[] bytes = baos.toByteArray();
                sb.append(new String(bytes, StandardCharsets.UTF_8) + "\n");
                requestBuilder.handler = RequestBody2.create(request.handler.contentType(), bytes);
            }
        }
        logger.log(sb.toString());
        Response2 response = realChain.proceed(new HttpRequest(requestBuilder), realChain.connection);
        Response2.Builder responseBuilder = new Response2.Builder(response);
        sb.setLength(0);
        sb.append(response.code + " " + response.message + " " + request.url.toString() + " " + request.body + "\n");
        if (response.body != null && response.body.contentType().getCharset() != null) {
            if (response.body.contentLength() > Integer.MAX_VALUE) {
                sb.append(Strings.newBuilder(StringDecoder.decode(""))
                        .append(response.body.contentLength())
                        .append("\n").toString());
            } else {
                ResponseBody2 copyBody = response.body;
                byte[] bytes = copyBody.bytes();
                sb.append(StringDecoder.decode(""))
                        .append(bytes.length)
                        .append(StringDecoder.decode(""))
                        .append(new String(bytes, StandardCharsets.UTF_8) + "\n");
                // 原负载已在上面读完，换成一份新的
                responseBuilder.body = ResponseBody2.create(response.body.contentType(), bytes.length, new ByteArrayInputStream(bytes));
            }
        }
        logger.log(sb.toString());
        return responseBuilder.build();
    }

}

package com.zx.a.device;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ZX ID SDK's internal response (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): the fields and builder the code uses.
 */
public class Response2 {
    public final int code;
    public final String message;
    public final ResponseBody2 body;
    public final Map<String, List<String>> headers;
    public final Protocol request;

    Response2(Builder builder) {
        code = builder.code;
        message = builder.message;
        body = builder.body;
        headers = builder.headers;
        request = builder.request;
    }

    public String getHeader(String name) {
        List<String> values = headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public static class Builder {
        public int code;
        public String message;
        public ResponseBody2 body;
        public Map<String, List<String>> headers = new HashMap<>();
        public Protocol request;

        public Builder() {
        }

        public Builder(Response2 response) {
            code = response.code;
            message = response.message;
            body = response.body;
            headers = new HashMap<>(response.headers);
            request = response.request;
        }

        public Response2 build() {
            return new Response2(this);
        }
    }
}

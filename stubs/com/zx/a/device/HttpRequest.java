package com.zx.a.device;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

/**
 * Stand-in for the ZX ID SDK's internal request (Protocol under another name, fields renamed) (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): the fields the code sets.
 */
public class HttpRequest extends Protocol {
    public String body;
    public RequestBody2 handler;
    public HashMap<String, String> headers;

    public HttpRequest(Builder builder) {
        url = builder.url;
        tag = builder.tag;
        body = builder.body;
        handler = builder.handler;
        headers = new HashMap<>(builder.headers);
        params = headers;
    }

    public static class Builder {
        public HashMap<String, String> headers = new HashMap<>();
        public URL url;
        public String tag;
        public String body;
        public RequestBody2 handler;

        public Builder() {
        }

        public Builder(HttpRequest request) {
            headers = new HashMap<>(request.headers);
            url = request.url;
            tag = request.tag;
            body = request.body;
            handler = request.handler;
        }

        public Builder url(String url) {
            try {
                this.url = new URL(url);
            } catch (MalformedURLException e) {
                this.url = null;
            }
            return this;
        }
    }
}

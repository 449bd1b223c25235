package com.zx.a.device;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

/**
 * Stand-in for the ZX ID SDK's internal request (one class under two names with HttpRequest) (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): the fields the code sets.
 */
public class Protocol {
    public URL url;
    public RequestBody2 body;
    public HashMap<String, String> params;
    public String method;
    public String tag;

    protected Protocol() {
    }

    public Protocol(RequestBuilder builder) {
        url = builder.url;
        body = builder.body;
        params = new HashMap<>(builder.params);
        method = builder.method;
        tag = builder.tag;
    }

    public static class RequestBuilder {
        public final HashMap<String, String> params = new HashMap<>();
        public URL url;
        public String method;
        public RequestBody2 body;
        public String tag;

        public RequestBuilder setUrl(String url) {
            try {
                this.url = new URL(url);
            } catch (MalformedURLException e) {
                this.url = null;
            }
            return this;
        }
    }
}

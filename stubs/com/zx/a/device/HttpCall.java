package com.zx.a.device;

import java.io.IOException;

/**
 * Stand-in for the ZX ID SDK's internal HTTP call (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): the SDK's network core is absent, so execute fails.
 */
public class HttpCall {
    public final HttpClient client;
    public final Protocol request;

    public HttpCall(HttpClient client, Protocol request) {
        this.client = client;
        this.request = request;
    }

    public Response2 execute() throws IOException {
        throw new IOException("ZX SDK network core absent");
    }
}

package com.zx.a.device;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Stand-in for the ZX ID SDK's internal interceptor chain (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): the network core is absent, so proceed fails.
 */
public class HttpChain implements Interceptor.Chain {
    public HttpRequest request;
    public HttpURLConnection connection;

    public Response2 proceed(Protocol request, HttpURLConnection connection) throws IOException {
        throw new IOException("ZX SDK network core absent");
    }
}

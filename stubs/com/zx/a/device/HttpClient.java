package com.zx.a.device;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * Stand-in for the ZX ID SDK's internal HTTP client settings (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): the settings fields.
 */
public class HttpClient {
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public boolean followRedirects = true;
    public SSLSocketFactory sslSocketFactory;
    public HostnameVerifier hostnameVerifier;
}

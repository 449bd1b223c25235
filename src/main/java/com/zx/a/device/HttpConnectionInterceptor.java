/*
 * Prepares the chain's HttpURLConnection from the HttpClient settings, opens it, and passes the
 * request on through the chain. Every request param becomes a request header, and HTTPS
 * connections get the client's socket factory and hostname verifier when these are set.
 */
package com.zx.a.device;

import com.calvevan.app.StringDecoder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class HttpConnectionInterceptor implements Interceptor {
    public final HttpClient config;

    public HttpConnectionInterceptor(HttpClient config) {
        this.config = config;
    }

    @Override
    public Response2 intercept(Interceptor.Chain chain) throws IOException{
        HttpChain httpChain = (HttpChain) chain;
        final Protocol request = httpChain.request;
        final HttpURLConnection connection = httpChain.connection;
        // All these setters must run before connect(), since HttpURLConnection rejects them once
        // connected; output is enabled only when there is a body to write.
        connection.setDoInput(true);
        connection.setDoOutput(request.body != null);
        connection.setConnectTimeout(config.connectTimeout);
        connection.setReadTimeout(config.readTimeout);
        connection.setInstanceFollowRedirects(config.followRedirects);
        connection.setUseCaches(false);

        String protocol = request.url.getProtocol();
        // The protocol match is case-insensitive; a null factory or verifier leaves the
        // connection's defaults in place.
        if (StringDecoder.decode("").equalsIgnoreCase(protocol)) {
            HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
            SSLSocketFactory sslSocketFactory = config.sslSocketFactory;
            if (sslSocketFactory != null) {
                httpsConnection.setSSLSocketFactory(sslSocketFactory);
            }

            HostnameVerifier hostnameVerifier = config.hostnameVerifier;
            if (hostnameVerifier != null) {
                httpsConnection.setHostnameVerifier(hostnameVerifier);
            }
        }

        Map<String,String> headers = request.params;
        if (headers != null && headers.size() > 0) {
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                connection.setRequestProperty(key, value);
            }
        }

        connection.connect();
        // proceed receives the connection already opened.
        return httpChain.proceed(request, connection);
    }
}

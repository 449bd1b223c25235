package com.telravik.tool.network.response;

/** Answer of a NetworkClient request. */
public interface IResponse<T> {

    /**
     * data is parsed from the body, or is the raw body for IResponse<String>.
     */
    void onSuccess(T data);

    /**
     * code is the HTTP status, or null when the request failed before any status.
     */
    void onFailure(String code, String msg);
}

/*
 * Callbacks for a page's load start and finish, an error code, and completion.
 */
package com.xm.ark.adcore.web;

public interface WebCallback {
    void onPageStarted(String url);

    void onPageFinished(String url);

    void onError(int errorCode);

    void onComplete();
}

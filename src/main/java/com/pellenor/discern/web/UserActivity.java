/*
 * Displays the user agreement. It inflates the shared activity_web layout, prepares the WebView
 * with WebViewUtils.setupWebView, and loads a fixed remote address, skipping the load when the
 * view is missing.
 */
package com.pellenor.discern.web;

import android.os.Bundle;
import android.webkit.WebView;

import com.pellenor.discern.R;

public final class UserActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView vWeb = findViewById(R.id.web);
        com.xm.ark.adcore.web.WebViewUtils.setupWebView(this, vWeb, false);
        if (vWeb != null) {
            vWeb.loadUrl("https://docs.example/doc/user-agreement");
        }
    }
}

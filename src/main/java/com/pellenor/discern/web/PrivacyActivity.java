/*
 * Displays the privacy document. It inflates activity_web, lets WebViewUtils.setupWebView
 * configure the WebView, and loads a fixed remote address only when the layout actually contains
 * that view.
 */
package com.pellenor.discern.web;

import android.os.Bundle;
import android.webkit.WebView;

import com.pellenor.discern.R;

public final class PrivacyActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView vWeb = findViewById(R.id.web);
        com.xm.ark.adcore.web.WebViewUtils.setupWebView(this, vWeb, false);
        if (vWeb != null) {
            vWeb.loadUrl("https://docs.example/doc/privacy");
        }
    }
}

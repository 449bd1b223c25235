package com.pellenor.discern.web;

import android.os.Bundle;
import android.webkit.WebView;

import com.pellenor.discern.R;

public final class UserActivity extends c.b.c.e_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView vWeb = findViewById(R.id.web);
        c.p.a.w(this, vWeb, false);
        if (vWeb != null) {
            // Loads the user agreement page. Nothing loads if R.id.web is absent from the layout.
            vWeb.loadUrl("https://docs.example/doc/user-agreement");
        }
    }
}

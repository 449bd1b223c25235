package com.xm.wifi.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xm.wifi.fragment.AbstractFragment;

/**
 * Shows the fragment ARouter finds for the route in {@link #KEY_ROUTE}; back goes to the fragment
 * first.
 */
public class ARouterShellActivity extends AppCompatActivity {
    public static final String KEY_ROUTE = "route";

    /** The page being shown, as the pages name it in their analytics. */
    public static String message = "";

    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String route = getIntent().getStringExtra(KEY_ROUTE);
        // A missing route gives no page; anything that is not a Fragment, such as a route to an
        // activity, ends up in the finish branch below.
        Object page = route == null ? null : ARouter.getInstance().build(route).navigation(this);
        // With no fragment to host, the shell closes instead of showing an empty screen.
        if (!(page instanceof Fragment)) {
            finish();
            return;
        }
        fragment = (Fragment) page;
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // The fragment sees the back press first; true means it consumed it and the activity
        // stays.
        if (fragment instanceof AbstractFragment && ((AbstractFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}

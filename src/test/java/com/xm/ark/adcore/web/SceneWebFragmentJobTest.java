package com.xm.ark.adcore.web;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.xm.ark.ArkTestService;
import com.xm.ark.R;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SceneWebFragmentJobTest {

    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /** Shown in an activity, the fragment attaches the SDK's bridge to its web view; its page load stops at the native AES of the request header. */
    @Test
    public void shownFragmentLoadsItsPageWithTheBridge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArkTestService.register(app);
        // A fixed Android id is stored before AdCoreManager.init, so anything init reads from
        // Settings.Secure already finds it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        AdCoreManager.init(app, SceneAdParams.builder().build());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SceneWebFragment fragment = SceneWebFragment.newInstance();
        fragment.setUrl("http://127.0.0.1/sign");

        // commitNow runs the fragment's lifecycle synchronously, so the native failure during the
        // page load surfaces here rather than on a later looper pass.
        assertThrows(LinkageError.class, () -> activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow());

        // The views exist although the commit threw: the bridge is attached before the load is
        // tried.
        WebView webView = ((SceneSdkWebView) fragment.findViewById(R.id.sign_fuli_webview)).getWebView();
        // No URL is recorded because the header fails before loadUrl is reached.
        assertNull(shadowOf(webView).getLastLoadedUrl());
        assertNotNull(shadowOf(webView).getJavascriptInterface("_dsbridge"));
    }
}

package com.xm.ark.adcore.web;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

    /** Shown in an activity, the fragment attaches the SDK's bridge to its web view and loads its page. */
    @Test
    public void shownFragmentLoadsItsPageWithTheBridge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArkTestService.register(app);
        AdCoreManager.init(app, SceneAdParams.builder().build());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SceneWebFragment fragment = SceneWebFragment.newInstance();
        fragment.setUrl("http://127.0.0.1/sign");

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        WebView webView = ((SceneSdkWebView) fragment.findViewById(R.id.sign_fuli_webview)).getWebView();
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("http://127.0.0.1/sign"));
        assertNotNull(shadowOf(webView).getJavascriptInterface("_dsbridge"));
    }
}

package com.xm.ark.adcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.ad.view.CommonPullToRefreshWebView;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.web.CommonWebViewActivity;
import com.xm.ark.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class CommonWebViewJobTest {

    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /**
     * The activity reads all its extras under hidden (empty) keys, so one value is its page, title and colours; the
     * status bar colour falls back to a hidden (empty) colour, so only a value that parses as a colour gets through
     * onCreate: the value here is "white". The same value is the page's extra parameters, not JSON, so the page is not
     * loaded. onCreate attaches the bridge, then stops at the menu ad's request: SDK requests are signed by
     * EncodeUtils, whose native library is absent. A page's call reaches the bridge through _dsbridge.call.
     */
    @Test
    public void bridgeAnswersAPageCallWhileThePageStopsOnHiddenExtras() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArkTestService.register(app);
        AdCoreManager.init(app, SceneAdParams.builder().build());
        // A single extra answers every read, so its value must parse as a colour; "white" does,
        // while not being JSON.
        Intent intent = new Intent(app, CommonWebViewActivity.class).putExtra("", "white");

        ActivityController<CommonWebViewActivity> controller = Robolectric.buildActivity(CommonWebViewActivity.class, intent);
        // create throws, but controller.get() still returns the activity, with the views set up
        // before the throw.
        assertThrows(LinkageError.class, controller::create);
        CommonWebViewActivity activity = controller.get();

        WebView webView = ((CommonPullToRefreshWebView) activity.findViewById(R.id.webView)).getRefreshableView();
        // No URL was loaded, because the extra parameters are not JSON.
        assertNull(shadowOf(webView).getLastLoadedUrl());
        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        // setAccessible lets the reflective call go through even if the bridge class itself is not
        // public.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // A page call is a method name plus its arguments as JSON; the answer comes back as a JSON
        // string.
        String answer = (String) call.invoke(bridge, "getPheadString", "{\"data\":{}}");
        JSONObject json = new JSONObject(answer);
        // Code 0, and data equal to the header AdCoreManager builds, so the page gets the same
        // header the SDK sends.
        assertEquals(0, json.getInt("code"));
        assertEquals(AdCoreManager.buildRequestHeader().toString(), json.getString("data"));
    }
}

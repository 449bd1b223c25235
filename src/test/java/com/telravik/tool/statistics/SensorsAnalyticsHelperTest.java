package com.telravik.tool.statistics;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.rn.io.utils.StatReporter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SensorsAnalyticsHelperTest {

    /** utilcode keeps its SharedPreferences across tests; the helper's first-run flag (a hidden key) must not stay. */
    @After
    public void clearPrefs() {
        SPUtils.getInstance().clear();
    }

    /** StatReporter's event name is a hidden string, so trackEvent drops it; a named event reaches the SDK. */
    @Test
    public void initialisedSensorsTracksAnEvent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SensorsAnalyticsHelper.initSensors(app, true, false);
        // A copy-on-write list, since the listener may be called off the test thread.
        List<String> events = new CopyOnWriteArrayList<>();
        // The named event is delivered asynchronously, so the test waits for it on a latch, for at
        // most 10 seconds.
        CountDownLatch tracked = new CountDownLatch(1);
        // All five callbacks must be implemented; only trackEvent is used here.
        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {
            @Override
            public void trackEvent(JSONObject eventJson) {
                JSONObject properties = eventJson.optJSONObject("properties");
                if (properties != null && properties.has("")) {
                    events.add(eventJson.optString("event")); // StatReporter's properties are keyed by hidden strings
                }
                if ("coin_shown".equals(eventJson.optString("event"))) {
                    tracked.countDown();
                }
            }

            @Override
            public void login() {
            }

            @Override
            public void logout() {
            }

            @Override
            public void identify() {
            }

            @Override
            public void resetAnonymousId() {
            }
        });
        // This report is made before the named event. By the time the latch opens, it has had the
        // same chance to reach the listener.
        StatReporter.report(StatReporter.INSTANCE, true, "vip");
        SensorsAnalyticsHelper.trackEvent("coin_shown", new JSONObject().put("coins", 5));
        assertTrue(tracked.await(10, TimeUnit.SECONDS));
        // The list is checked only after the await, so an event from the earlier report would
        // already be in it.
        assertTrue(events.isEmpty());
    }
}

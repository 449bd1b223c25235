package com.xm.ark.sensorsdata;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.TimestampStore;

@RunWith(RobolectricTestRunner.class)
public class ForegroundSessionJobTest {

    /**
     * Clears the registered services so later tests in the same JVM start without them.
     */
    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /**
     * Registered on the Application (as the SDK's absent start-up would), the tracker reports a new session when a page
     * comes to the foreground: the event stops at the native encryption of the sensors upload. Going to the background
     * stores the time; coming back within the session interval is the same session and reports nothing.
     */
    @Test
    public void foregroundSwitchRecordsTheSessionEvent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdCoreManager.init(app, SceneAdParams.builder().build());
        ArkTestService.register(app);
        app.registerActivityLifecycleCallbacks(new ForegroundSessionTracker());

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create();
        // start brings the page to the foreground and sends the session event. The native upload
        // throws, and the error comes out of start().
        assertThrows(LinkageError.class, first::start);
        first.pause().stop();
        // A positive timestamp shows that the background time was still stored after the failed
        // start.
        assertTrue(new TimestampStore().getTimestamp() > 0);

        // A second page inside the session interval reports nothing, so setup must finish without
        // throwing.
        Robolectric.buildActivity(Activity.class).setup();
    }
}

package com.xm.ark.adcore.core.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HandleDoLaunch2JobTest {

    /**
     * HandleDoLaunch2 hands a launch config to its web handler (WebActionHandler). The config's keys and the web
     * action's name are hidden (empty), so no config can name the web action: nothing is opened and it answers false.
     */
    @Test
    public void launchConfigWithHiddenWebActionOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();

        // The JSON names no action under any readable key, so the launcher has nothing to match
        // the web action against.
        boolean handled = HandleDoLaunch2.launch(app, "{\"\":\"web\",\"param\":{\"htmlUrl\":\"http://127.0.0.1/\"}}");

        assertFalse(handled);
        // getNextStartedActivity reads the application's queue of started intents, so null means
        // the launch started no activity at all.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

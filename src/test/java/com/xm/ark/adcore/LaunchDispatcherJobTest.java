package com.xm.ark.adcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.core.launch.LaunchDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchDispatcherJobTest {

    /** the launch config's keys are hidden strings, empty at run time: {"": {"": true}} asks for the main page */
    @Test
    public void launchConfigAskingForTheMainPageOpensTheHostsMainActivity() {
        Application app = RuntimeEnvironment.getApplication();
        // mainActivityClass is the activity that gets started; plain Activity is enough to check
        // the component name.
        AdCoreManager.init(app, SceneAdParams.builder().mainActivityClass(Activity.class).build());

        LaunchDispatcher.handleLaunchConfig(app, "{\"\":{\"\":true}}");

        // getNextStartedActivity removes the intent it returns, so the later null means exactly
        // one activity was started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity.class.getName(), intent.getComponent().getClassName());
        // The same config value is also stored as the IMEI, read back as the string "true".
        assertEquals("true", AdCoreManager.getImei());
        // no handler of the launch chain takes it (their action names are hidden too)
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

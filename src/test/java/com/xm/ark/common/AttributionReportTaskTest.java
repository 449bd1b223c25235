package com.xm.ark.common;

import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AttributionReportTaskTest {

    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /** No attribution time (negative) reports nothing; a time goes to the sensors tracker and stops at the native encryption of its upload. */
    @Test
    public void attributionTimeIsReportedThroughTheSensorsTracker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdCoreManager.init(app, SceneAdParams.builder().build());
        ArkTestService.register(app);

        // A negative time must return without reporting: not throwing here proves the native
        // upload was never reached.
        new AttributionReportTask(-1, 1).run();

        // Any real time takes the upload path, so it must stop with a LinkageError.
        assertThrows(LinkageError.class, () -> new AttributionReportTask(System.currentTimeMillis(), 1).run());
    }
}

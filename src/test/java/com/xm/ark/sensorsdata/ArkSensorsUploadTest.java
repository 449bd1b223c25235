package com.xm.ark.sensorsdata;

import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArkSensorsUploadTest {

    /** EventTracker (out of the build) hands its queue to SensorsUploadClient; the signed request stops on the absent native library. */
    @Test
    public void sensorsUploadStopsOnTheAbsentNativeSigner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Core params and test services are set up before the upload, so the call gets as far as
        // signing its request.
        AdCoreManager.init(app, SceneAdParams.builder().build());
        ArkTestService.register(app);
        JSONObject event = new JSONObject().put("event", "app_start");
        // LinkageError also covers UnsatisfiedLinkError, which the JVM throws when the native
        // library cannot load. Null callbacks are enough, since the call throws before it would
        // use them.
        assertThrows(LinkageError.class, () -> SensorsUploadClient.getInstance().upload(event, null, null));
    }
}

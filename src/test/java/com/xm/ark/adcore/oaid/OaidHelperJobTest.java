package com.xm.ark.adcore.oaid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** In a sandbox of its own: the native signer's failed load would otherwise show as NoClassDefFoundError in the next tests. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.xm.ark.adcore.oaid")
public class OaidHelperJobTest {

    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /**
     * Without a ShuMeng key the OAID is asked of the MSA SDK through MiitHelper; its stand-in answers "device not
     * supported", so no OAID is set and the caller's callback does not run. The failure report goes through
     * EventTracker, whose upload is signed by the native EncodeUtils (library absent): the job stops there.
     */
    @Test
    public void msaFailureIsReportedAndStopsAtTheNativeSigner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArkTestService.register(app);
        AdCoreManager.init(app, SceneAdParams.builder().build());
        // A one-element array, because the lambda may only capture effectively final locals and
        // still has to record that it ran.
        boolean[] ran = {false};

        // LinkageError covers both UnsatisfiedLinkError from the failed native load and
        // NoClassDefFoundError on later use of the same class.
        LinkageError stop = assertThrows(LinkageError.class,
                () -> OaidHelper.getInstance(app).getOaid(app, () -> ran[0] = true));

        // Pins the stop to the failure report, so an earlier native call failing would not pass
        // this test.
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(e -> e.getMethodName().equals("reportResult")));
        assertFalse(ran[0]);
        assertNull(AdCoreManager.getDeviceIdInfo().getOaid());
    }
}

package com.xm.ark.adcore;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdWorkerLoadJobTest {

    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /**
     * The load goes AdWorker -> AdRequestCache -> PositionConfigController -> PositionConfigNetController; building
     * the request reads AdRewardStore, whose MMKV store needs MMKV's native library, absent on the JVM: the job stops
     * there (on a device the request goes to the hidden, empty host and the listener's onAdFailed runs).
     */
    @Test
    public void loadReachesThePositionConfigRequestAndStopsAtMmkv() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArkTestService.register(app);
        AdCoreManager.init(app, SceneAdParams.builder().build());
        List<String> failures = new ArrayList<>();
        AdWorker worker = new AdWorker(app, new SceneAdRequest("1001"), new AdWorkerParams(), new AdEventAdapter() {
            @Override
            public void onAdFailed(String msg) {
                failures.add(msg);
            }
        });

        // UnsatisfiedLinkError from the absent native library is a LinkageError.
        Throwable stop = assertThrows(LinkageError.class, worker::load);

        // The cause's message names MMKV.initialize(), so the load stopped at MMKV and not at an
        // earlier step of the chain.
        assertTrue(stop.getCause().getMessage().contains("MMKV.initialize()"));
        // The request is still pending and no failure was reported: the error left load before any
        // callback ran.
        assertTrue(worker.isRequestPending());
        assertTrue(failures.isEmpty());
    }
}

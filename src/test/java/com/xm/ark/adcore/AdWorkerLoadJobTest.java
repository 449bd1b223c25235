package com.xm.ark.adcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.ad.controller.AdController;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.ICommonRequestListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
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

        Throwable stop = assertThrows(LinkageError.class, worker::load);

        assertTrue(stop.getCause().getMessage().contains("MMKV.initialize()"));
        assertTrue(worker.isRequestPending());
        assertTrue(failures.isEmpty());
    }

    /** A strategy file asked for again while its download still runs: the second caller hears a failure at once. */
    @Test
    public void strategyAskedForAgainWhileDownloadingAnswersAtOnce() throws Exception {
        AdCoreManager.init(RuntimeEnvironment.getApplication(), SceneAdParams.builder().build());
        List<String> heard = new ArrayList<>();
        ICommonRequestListener<String> second = new ICommonRequestListener<String>() {
            @Override
            public void onSuccess(String path) {
                heard.add("success");
            }

            @Override
            public void onFail(String msg) {
                heard.add("fail");
            }
        };
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            String url = "http://localhost:" + server.getLocalPort() + "/strategy";  // takes the call, never answers
            AdController.getInstance().downloadStrategy("1", url, null);
            AdController.getInstance().downloadStrategy("1", url, second);
            assertEquals(List.of("fail"), heard);
        }
    }
}

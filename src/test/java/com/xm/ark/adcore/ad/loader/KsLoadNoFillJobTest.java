package com.xm.ark.adcore.ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.kuaishoucore.KuaiShouSource;
import com.xm.ark.statistics.AdStatsReporter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.KsInterstitialAdapter;

@RunWith(RobolectricTestRunner.class)
public class KsLoadNoFillJobTest {

    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /**
     * The Kuaishou source is made as AdSourceManager makes it (its class name is hidden, so reflection finds nothing)
     * and the interstitial loader with the vendor factory's six-argument constructor, in the group AdLoadDispatcher
     * builds. The load inits the SDK (KsAdSDK.init, then the source marks itself ready) and the stand-in load manager
     * answers no fill; as for CSJ, loadNext posts the failure and loadFailStat then spins on the hidden separator, so
     * the load runs on a thread of its own and the main looper delivers the failure to the worker's listener.
     */
    @Test
    @SuppressWarnings({"unchecked", "deprecation"})
    public void interstitialNoFillReachesTheWorkerListenerThenSpinsOnTheHiddenSeparator() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArkTestService.register(app);
        // the statistics ask ModuleService for the user service, whose implementation name is hidden: the SDK's empty one
        ArkTestService.put(IUserService.class, new IUserService.EmptyService());
        // the upload filter the SDK's start would install (nothing in the tree calls reportPlatformInit); without it the
        // first statistic (sent when the global config, kept in MMKV, cannot be read on the JVM) stops in StatisticsManager
        AdStatsReporter.getInstance(app).reportPlatformInit();
        AdCoreManager.init(app, SceneAdParams.builder().kuaiShouAppId("5001").build());
        // Class.newInstance runs the no-argument constructor, as the source manager does.
        AdSource source = KuaiShouSource.class.newInstance();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("9001");
        item.setBestWaiting(5000);
        List<String> failures = new ArrayList<>();
        AdEventAdapter listener = new AdEventAdapter() {
            @Override
            public void onAdFailed(String msg) {
                failures.add(msg);
            }
        };
        AdWorkerParams workerParams = new AdWorkerParams();
        AdLoaderConfig config = new AdLoaderConfig();
        config.setWorker(new AdWorker(app, new SceneAdRequest("1001"), workerParams, listener));
        config.setListener(listener);
        config.setContext(app);
        config.setWorkerParams(workerParams);
        CascadeAdShowLoader group = new CascadeAdShowLoader(config);
        group.setAdStrategy(new BiddingFlowController(group));
        // The loader joins the group before startLoading, which is when the group begins loading
        // it.
        group.addLoader(new KsInterstitialAdapter(app, source, item, listener, workerParams, "1001"));

        // startLoading never returns once loadFailStat spins, so it runs on its own thread. As a
        // daemon, a thread left running cannot keep the JVM from exiting.
        Thread load = new Thread(group::startLoading);
        load.setDaemon(true);
        load.setUncaughtExceptionHandler((t, e) -> { }); // not the default handler: the Sensors SDK (started by another test) installs one that exits

        load.start();
        boolean spinning = false;
        // At most 100 polls of 50 ms, about 5 seconds, until getCodeMsgFromMessage appears on the
        // load thread's stack.
        for (int i = 0; i < 100 && !spinning; i++) {
            Thread.sleep(50);
            spinning = Arrays.stream(load.getStackTrace()).anyMatch(e -> e.getMethodName().equals("getCodeMsgFromMessage"));
        }
        // The failure is posted to the main looper; only idling it here delivers the failure to
        // the listener.
        shadowOf(Looper.getMainLooper()).idle();
        // stop ends the spinning thread, hence the deprecation warning suppressed on the method.
        // join waits up to 5 seconds.
        load.stop();
        load.join(5000);

        // Each check stands for one step. spinning shows the loop was reached, isReady that
        // KsAdSDK.init ran before the no fill, and one failure that it was delivered once.
        assertTrue(spinning);
        assertTrue(source.isReady());
        assertEquals(1, failures.size());
    }
}

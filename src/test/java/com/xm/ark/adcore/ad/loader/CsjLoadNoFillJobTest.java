package com.xm.ark.adcore.ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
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
import com.xm.ark.csjcore.CSJSource;
import com.xm.ark.statistics.AdStatsReporter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.RewardVideoAdWorker;
import unnamed.TtRewardVideoAdapter;

/**
 * AdSourceManager and AdComponentLoaderFactory find the CSJ source and loader generator by class names built from
 * hidden (empty) strings, so the source is made here as AdSourceManager makes it (newInstance) and the loaders with
 * the six-argument constructor the vendor factory calls; the group is the one AdLoadDispatcher builds for a loader
 * that computes its eCPM.
 */
@RunWith(RobolectricTestRunner.class)
public class CsjLoadNoFillJobTest {
    private Application app;
    private AdSource source;
    private PositionConfigBean.PositionConfigItem item;
    private final AdWorkerParams workerParams = new AdWorkerParams();
    private final List<String> failures = new ArrayList<>();
    private final AdEventAdapter listener = new AdEventAdapter() {
        @Override
        public void onAdFailed(String msg) {
            failures.add(msg);
        }
    };

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // ArkTestService.clear in tearDown removes this service and the user service put below.
        ArkTestService.register(app);
        // the statistics ask ModuleService for the user service, whose implementation name is hidden: the SDK's empty one
        ArkTestService.put(IUserService.class, new IUserService.EmptyService());
        // the upload filter the SDK's start would install (nothing in the tree calls reportPlatformInit); without it the
        // first statistic (sent when the global config, kept in MMKV, cannot be read on the JVM) stops in StatisticsManager
        AdStatsReporter.getInstance(app).reportPlatformInit();
        AdCoreManager.init(app, SceneAdParams.builder().csjAppId("5001").build());
        // Class.newInstance runs the public no-argument constructor, as AdSourceManager does.
        source = CSJSource.class.newInstance();
        item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("9001");
        item.setBestWaiting(5000);
    }

    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /**
     * The load inits the SDK (stand-in start: success) and the stand-in answers no fill; the loader's loadNext posts the
     * failure to the group, then its loadFailStat spins for good in AdLoader.getCodeMsgFromMessage: the separator it
     * looks for is hidden (empty), indexOf("") is 0 and replaceFirst("", "") changes nothing. So the load runs on a
     * thread of its own (on the main thread it would hang it), and the main looper then delivers the group's failure
     * to the worker's listener.
     */
    @Test
    @SuppressWarnings("deprecation")
    public void fullScreenVideoNoFillReachesTheWorkerListenerThenSpinsOnTheHiddenSeparator() throws Exception {
        AdLoaderConfig config = new AdLoaderConfig();
        config.setWorker(new AdWorker(app, new SceneAdRequest("1001"), workerParams, listener));
        config.setListener(listener);
        config.setContext(app);
        config.setWorkerParams(workerParams);
        CascadeAdShowLoader group = new CascadeAdShowLoader(config);
        group.setAdStrategy(new BiddingFlowController(group));
        group.addLoader(new TtRewardVideoAdapter(app, source, item, listener, workerParams, "1001"));
        // startLoading never returns once loadFailStat spins, so it gets its own thread. As a
        // daemon, it cannot keep the JVM alive.
        Thread load = new Thread(group::startLoading);
        load.setDaemon(true);
        load.setUncaughtExceptionHandler((t, e) -> { }); // not the default handler: the Sensors SDK (started by another test) installs one that exits

        load.start();
        boolean spinning = false;
        // This polls at most 100 times 50 ms, about 5 seconds, until getCodeMsgFromMessage shows
        // on the load thread's stack.
        for (int i = 0; i < 100 && !spinning; i++) {
            Thread.sleep(50);
            spinning = Arrays.stream(load.getStackTrace()).anyMatch(e -> e.getMethodName().equals("getCodeMsgFromMessage"));
        }
        // The failure was posted to the main looper; it reaches the listener only when the looper
        // is idled here.
        shadowOf(Looper.getMainLooper()).idle();
        // stop ends the spinning thread, which never checks for interruption. join then waits up
        // to 5 seconds for it to end.
        load.stop();
        load.join(5000);

        assertTrue(spinning);
        // A ready source shows the SDK init part of the load ran before the no fill.
        assertTrue(source.isReady());
        // The listener is set on both the worker and the config, yet the failure arrives only
        // once.
        assertEquals(1, failures.size());
    }

    /**
     * A loader that names no ad type of its own is typed through AdSourceTypeResolver's tables, whose source keys are
     * hidden (all empty): the last, empty table answers for every source, so the constructor refuses the loader.
     */
    @Test
    public void loaderWithoutItsOwnTypeStopsAtTheHiddenTypeTable() {
        // With an ad type set but none of the loader's own, the constructor has to consult the
        // type tables.
        item.setAdType(2);

        // The constructor throws, so no loader is ever made for this item.
        assertThrows(NullPointerException.class,
                () -> new RewardVideoAdWorker(app, source, item, listener, workerParams, "1001"));
    }
}

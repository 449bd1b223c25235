package com.xm.ark.gdtcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.loader.AdLoaderConfig;
import com.xm.ark.adcore.ad.loader.WaterfallStratifyGroup;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.statistics.AdStatsReporter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.GdtRewardVideoAd;

@RunWith(RobolectricTestRunner.class)
public class GdtLoadJobTest {

    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /**
     * adcore finds vendor sources and generators by reflection on hidden (empty) class names, so the source is made
     * and inited here as AdSourceManager would. GDTSource -> GDTAdLoaderGenerator -> GDTLoaderFactory (type 12) ->
     * GdtRewardVideoAd in a waterfall group -> the stand-in's onNoAD -> loadNext -> the group's failure -> the
     * AdWorker's reload, which stops at MMKV (no native library on the JVM). The loader's loadFailStat then never
     * ends: its code/message parser splits on a hidden (empty) separator.
     */
    @Test
    @SuppressWarnings({"unchecked", "deprecation"})
    public void rewardVideoLoadAnswersNoAdAndTheFailureReachesTheWorker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArkTestService.register(app);
        ArkTestService.put(IUserService.class, new IUserService.EmptyService());
        AdStatsReporter.getInstance(app).reportPlatformInit();
        AdCoreManager.init(app, SceneAdParams.builder().gdtAppId("1101152570").build());
        GDTSource source = new GDTSource();
        source.init(app, AdCoreManager.getSceneParams());
        assertTrue(source.isReady());

        // A real activity is the loader's context, and the group gets the same one through the
        // config.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(12);
        item.setAdId("8863364436303842593");
        item.setBestWaiting(60_000);
        List<String> failures = new ArrayList<>();
        AdEventAdapter listener = new AdEventAdapter() {
            @Override
            public void onAdFailed(String msg) {
                failures.add(msg);
            }
        };
        AdLoader loader = new GDTAdLoaderGenerator().createLoader(activity, source, item, listener, new AdWorkerParams(), "1001");
        assertTrue(loader instanceof GdtRewardVideoAd);

        AdLoaderConfig config = new AdLoaderConfig();
        // The worker set here is the one whose reload the group failure reaches; the trace check
        // below expects its loadAd.
        config.setWorker(new AdWorker(app, new SceneAdRequest("1001"), new AdWorkerParams(), listener));
        config.setContext(activity);
        config.setUnitId("1001");
        config.setListener(listener);
        config.setRequestKey(new AdLoaderConfig.AdRequestKey());
        WaterfallStratifyGroup group = new WaterfallStratifyGroup(config);
        // A 60 s group timeout, well past the 20 s wait below, so a timeout never ends the group
        // first.
        group.setTimeout(60_000);
        group.addLoader(loader);
        // Loads on its own daemon thread: the parser never returns, and a daemon thread does not
        // keep the JVM alive after the test.
        Thread loading = new Thread(group::startLoading);
        loading.setDaemon(true);
        loading.start();
        try {
            // Polls every 20 ms for up to 20 s until the loading thread is inside the parser under
            // onNoAD.
            long end = System.currentTimeMillis() + 20_000;
            while (!inParserAfterNoAd(loading) && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            // Checked again so a timed-out wait fails here with a plain assertion.
            assertTrue(inParserAfterNoAd(loading));

            // The group failure was posted to the main looper. Idling it runs that task, so the
            // MMKV error is thrown on the test thread.
            LinkageError stop = assertThrows(LinkageError.class, () -> Shadows.shadowOf(Looper.getMainLooper()).idle());
            assertTrue(causedByMmkv(stop));
            assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(e -> e.getMethodName().equals("onLoaderFailed")));
            assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(e -> e.getClassName().equals(AdWorker.class.getName())
                    && e.getMethodName().equals("loadAd")));
            // The worker's reload throws before the listener hears of any failure.
            assertEquals(0, failures.size());
        } finally {
            // Thread.stop, deprecated and hence the suppression, ends the thread stuck in the
            // parser. It sits in finally so it runs even when an assertion fails.
            loading.stop();
        }
    }

    /**
     * Same cause-chain walk as the Baidu job: a null message becomes "null", and any cause
     * carrying "MMKV" counts.
     */
    private static boolean causedByMmkv(Throwable t) {
        for (; t != null; t = t.getCause()) {
            if (String.valueOf(t.getMessage()).contains("MMKV")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes one snapshot of the thread's stack. True once both getCodeMsgFromMessage and onNoAD
     * are on it: the no-ad answer arrived and the parser is running.
     */
    private static boolean inParserAfterNoAd(Thread thread) {
        List<String> methods = new ArrayList<>();
        for (StackTraceElement e : thread.getStackTrace()) {
            methods.add(e.getMethodName());
        }
        return methods.contains("getCodeMsgFromMessage") && methods.contains("onNoAD");
    }
}

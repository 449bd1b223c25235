package com.xm.ark.baiducore;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.statistics.AdStatsReporter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BaiduRewardVideoWorker;

@RunWith(RobolectricTestRunner.class)
public class BaiduLoadJobTest {

    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /**
     * adcore finds vendor sources and generators by reflection on hidden (empty) class names, so the source is made
     * and inited here as AdSourceManager would. baiduSource -> baiduAdLoaderGenerator -> AdLoaderFactory (type 5) ->
     * BaiduRewardVideoWorker.load -> loadAfterInit: every Baidu loader builds its request parameters from
     * BidRecordManager, whose MMKV store needs MMKV's native library (absent on the JVM), so the load stops there,
     * before the stand-in SDK is asked.
     */
    @Test
    public void rewardVideoLoadStopsAtTheBidRecordStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArkTestService.register(app);
        ArkTestService.put(IUserService.class, new IUserService.EmptyService());
        AdStatsReporter.getInstance(app).reportPlatformInit();
        AdCoreManager.init(app, SceneAdParams.builder().baiduAppId("e866cfb0").appName("test").build());
        baiduSource source = new baiduSource();
        // The source is inited with the params AdCoreManager kept from the builder, as
        // AdSourceManager would do.
        source.init(app, AdCoreManager.getSceneParams());
        // The generator is handed this source, so it must be ready before any loader is made.
        assertTrue(source.isReady());

        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(5);
        item.setAdId("7658398");
        item.setBestWaiting(60_000);
        List<String> failures = new ArrayList<>();
        // The listener only records failures: the load must throw before any failure is passed
        // back to it.
        AdLoader loader = new baiduAdLoaderGenerator().createLoader(app, source, item, new AdEventAdapter() {
            @Override
            public void onAdFailed(String msg) {
                failures.add(msg);
            }
        }, new AdWorkerParams(), "1001");
        assertTrue(loader instanceof BaiduRewardVideoWorker);

        // load runs on the test thread, so the native failure comes straight out of it.
        LinkageError stop = assertThrows(LinkageError.class, loader::load);

        assertTrue(causedByMmkv(stop));
        // createBaiduRequestBuilder in the trace shows the stop came from building the request
        // parameters, not from source init.
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(e -> e.getMethodName().equals("createBaiduRequestBuilder")));
        // The throw escapes load before any failure callback runs.
        assertTrue(failures.isEmpty());
    }

    /**
     * Walks the cause chain, since the MMKV message may sit on a cause rather than on the top
     * error. String.valueOf turns a null message into "null", so contains never gets null.
     */
    private static boolean causedByMmkv(Throwable t) {
        for (; t != null; t = t.getCause()) {
            if (String.valueOf(t.getMessage()).contains("MMKV")) {
                return true;
            }
        }
        return false;
    }
}

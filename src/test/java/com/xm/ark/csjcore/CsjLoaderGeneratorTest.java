package com.xm.ark.csjcore;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.statistics.AdStatsReporter;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import unnamed.TtRewardVideoAdapter;

@RunWith(RobolectricTestRunner.class)
public class CsjLoaderGeneratorTest {

    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /**
     * The CSJ source as AdSourceManager makes it (newInstance) -> CSJAdLoaderGenerator -> AdLoaderFactory.createAdLoader:
     * type 5 (the CSJ table's one full-screen video type) is the full-screen loader; type 20 (one of three banner types,
     * none pinned to a loader) gets none.
     */
    @Test
    public void fullScreenTypeGivesTheFullScreenLoaderAndAnUnpinnedTypeNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArkTestService.register(app);
        ArkTestService.put(IUserService.class, new IUserService.EmptyService());
        AdStatsReporter.getInstance(app).reportPlatformInit();
        AdCoreManager.init(app, SceneAdParams.builder().csjAppId("5001").build());
        // newInstance rather than a constructor call, as AdSourceManager makes it. The source is
        // never inited here.
        AdSource source = CSJSource.class.newInstance();
        // No callbacks are overridden; only the loader's type is checked.
        IAdListener listener = new AdEventAdapter() { };
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("9001");
        item.setAdType(5);
        AdLoader loader = new CSJAdLoaderGenerator().createLoader(app, source, item, listener, new AdWorkerParams(), "1001");
        assertTrue(loader instanceof TtRewardVideoAdapter);

        // The same item is reused with only the type changed, so the null comes from the type
        // alone.
        item.setAdType(20);
        assertNull(new CSJAdLoaderGenerator().createLoader(app, source, item, listener, new AdWorkerParams(), "1001"));
    }
}

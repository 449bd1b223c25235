package com.xm.ark.kuaishoucore;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.statistics.AdStatsReporter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import unnamed.KsFullScreenVideoAdapter2;

@RunWith(RobolectricTestRunner.class)
public class KsLoaderGeneratorTest {

    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /**
     * The Kuaishou source as AdSourceManager makes it (newInstance) -> KuaiShouAdLoaderGenerator -> KuaiShouLoaderFactory:
     * type 2 (the Kuaishou table's one full-screen video type) is the full-screen loader; type 3 (one of three feed
     * types, none pinned to a loader) gets none.
     */
    @Test
    public void fullScreenTypeGivesTheFullScreenLoaderAndAnUnpinnedTypeNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArkTestService.register(app);
        ArkTestService.put(IUserService.class, new IUserService.EmptyService());
        AdStatsReporter.getInstance(app).reportPlatformInit();
        AdCoreManager.init(app, SceneAdParams.builder().kuaiShouAppId("5001").build());
        // newInstance as AdSourceManager would call it. The source is never inited, which choosing
        // a loader does not need.
        AdSource source = KuaiShouSource.class.newInstance();
        // No callbacks are overridden; only the loader's type is checked.
        IAdListener listener = new AdEventAdapter() { };
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("9001");
        item.setAdType(2);
        AdLoader loader = new KuaiShouAdLoaderGenerator().createLoader(app, source, item, listener, new AdWorkerParams(), "1001");
        assertTrue(loader instanceof KsFullScreenVideoAdapter2);

        // The same item is reused with only the type changed, so the null comes from the type
        // alone.
        item.setAdType(3);
        assertNull(new KuaiShouAdLoaderGenerator().createLoader(app, source, item, listener, new AdWorkerParams(), "1001"));
    }
}

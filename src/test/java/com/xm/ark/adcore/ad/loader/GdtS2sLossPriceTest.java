package com.xm.ark.adcore.ad.loader;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.gdtcore.GDTAdLoaderGenerator;
import com.xm.ark.gdtcore.GDTSource;
import com.xm.ark.statistics.AdStatsReporter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class GdtS2sLossPriceTest {

    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /**
     * A bidding Tencent loader that loses reports the winner's price plus the configured mark-up (1 by default),
     * in cents, rounded down to a whole cent: 12.34 -> 1334.
     */
    @Test
    public void losingBidderReportsTheWinnersPricePlusMarkUpRoundedDown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArkTestService.register(app);
        // Statistics look up the user service in ModuleService; the SDK's empty one keeps that
        // lookup from coming back null.
        ArkTestService.put(IUserService.class, new IUserService.EmptyService());
        // Installs the upload filter, so the first statistic does not stop in StatisticsManager.
        AdStatsReporter.getInstance(app).reportPlatformInit();
        AdCoreManager.init(app, SceneAdParams.builder().gdtAppId("1101152570").build());
        GDTSource source = new GDTSource();
        source.init(app, AdCoreManager.getSceneParams());
        // Both loaders come from the same item settings and differ only in id. The loser is cast
        // so priceCents can be read.
        S2sAdLoader loser = (S2sAdLoader) createBiddingLoader(app, source, "8863364436303842593");
        AdLoader winner = createBiddingLoader(app, source, "8863364436303842594");
        // 12.34 plus a mark-up of 1 gives 13.34, which is 1334 cents. A price of 12.345 would give
        // 1334.5, rounded down to 1334.
        winner.setCurADSourceEcpmPrice(12.34);

        loser.biddingECPMLoss(winner);

        assertEquals(1334, loser.priceCents);
    }

    private static AdLoader createBiddingLoader(Application app, GDTSource source, String adId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        // With type 12 and property 5 the generator returns an S2sAdLoader; otherwise the cast in
        // the test throws ClassCastException.
        item.setAdType(12);
        item.setAdId(adId);
        item.setProperty(5);
        return new GDTAdLoaderGenerator().createLoader(app, source, item, new AdEventAdapter() {
        }, new AdWorkerParams(), "1001");
    }
}

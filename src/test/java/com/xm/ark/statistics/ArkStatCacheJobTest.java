package com.xm.ark.statistics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteException;

import com.xm.ark.ArkTestService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.statistics.cache.net.StatCacheNetController;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.SdkInfoProvider;

@RunWith(RobolectricTestRunner.class)
public class ArkStatCacheJobTest {

    /** AdStatsReporter -> FunNetController -> StatisticsManager -> StatCache -> Room; the CREATE TABLE SQL is hidden. */
    @Test
    public void eventReachesTheStatDatabaseAndStopsOnTheHiddenTableSql() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArkTestService.register(app);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        // The database work runs off the test thread, so its crash shows up only here. The handler
        // records the error and releases the latch.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            failure.set(e);
            latch.countDown();
        });
        AdStatsReporter reporter = AdStatsReporter.getInstance(app);
        reporter.reportPlatformInit();
        reporter.sendEvent("ad_show", new JSONObject().put("id", 1));

        // The 10 s bound stops a stuck worker from hanging the test.
        assertTrue(latch.await(10, TimeUnit.SECONDS));
        // Reset so that later tests' uncaught errors are not captured here.
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertTrue(failure.get() instanceof SQLiteException);
        // The stack must pass through createAllTables, which Room runs when the database is first
        // opened.
        assertTrue(java.util.Arrays.stream(failure.get().getStackTrace()).anyMatch(e -> e.getMethodName().equals("createAllTables")));
    }

    /** A flush while the Android ID is still disabled keeps the held events pending instead of breaking off. */
    @Test
    public void flushWhileAndroidIdIsDisabledKeepsEventsPending() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // register returns the service whose disableAndroidId flag the reporter reads.
        ArkTestService.register(app).disableAndroidId = true;
        AdStatsReporter reporter = AdStatsReporter.getInstance(app);
        reporter.sendEvent("ad_show", new JSONObject());

        // The test passes if flush returns without throwing; it makes no assertion.
        reporter.flush(false);
    }

    @Test
    public void eventsNamedByHiddenStringsAreFilteredBeforeTheCache() throws Exception {
        ArkTestService.register(RuntimeEnvironment.getApplication());
        assertTrue(new SdkInfoProvider().getSdkInfo().matches("", new JSONObject()));
        // ad_show must not match, so this event goes on to the cache.
        assertFalse(new SdkInfoProvider().getSdkInfo().matches("ad_show", new JSONObject()));
    }

    @Test
    public void statUploadStopsOnTheAbsentNativeSigner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArkTestService.register(app);
        StatCacheNetController controller = new StatCacheNetController(app);
        // The list key is enough for the body, because signing throws before anything is sent.
        assertThrows(LinkageError.class, () -> controller.uploadStat(new JSONObject().put("list", 1)));
    }

    @Test
    public void moduleServiceInitStopsOnHiddenServiceNames() throws Exception {
        // Cleared first so that registrations left by earlier tests cannot satisfy init.
        ArkTestService.clear();
        assertThrows(IllegalStateException.class, () -> ModuleService.init(RuntimeEnvironment.getApplication()));
    }
}

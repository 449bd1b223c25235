package com.xm.ark.adcore;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.ad.cache.AdCacheManager;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collection;

@RunWith(RobolectricTestRunner.class)
public class AdCacheManagerJobTest {

    @After
    public void tearDown() throws Exception {
        // The service map is static; clearing it keeps this test's service out of later tests.
        ArkTestService.clear();
    }

    /**
     * At most five positions load at once; a sixth waits in the queue and a position already loading is not asked
     * again. Each load goes through AdWorker and stops at MMKV (see AdWorkerLoadJobTest), so the five stay loading.
     */
    @Test
    public void fiveLoadsRunAndTheSixthWaits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArkTestService.register(app);
        AdCoreManager.init(app, SceneAdParams.builder().build());
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AdCacheManager manager = AdCacheManager.getInstance();

        // Six distinct ids and a repeat of 2001. Five fill the active set and 2006 waits. The
        // second 2001 is neither queued nor started again, which is why the counts are 5 and 1.
        for (String id : new String[]{"2001", "2002", "2003", "2004", "2005", "2006", "2001"}) {
            // A throw is caught per id, so the rest of the list is still sent.
            try {
                manager.preloadAd(activity, new SceneAdRequest(id));
            } catch (LinkageError stopAtMmkv) {
                // the worker's request stops at MMKV's absent native library
            }
        }

        assertEquals(5, field(manager, "activeRequests").size());
        assertEquals(1, field(manager, "pendingRequests").size());
    }

    /**
     * This reads the private collections by reflection. The names must match AdCacheManager's
     * fields, or getDeclaredField throws.
     */
    private static Collection<?> field(AdCacheManager manager, String name) throws Exception {
        Field f = AdCacheManager.class.getDeclaredField(name);
        f.setAccessible(true);
        return (Collection<?>) f.get(manager);
    }
}

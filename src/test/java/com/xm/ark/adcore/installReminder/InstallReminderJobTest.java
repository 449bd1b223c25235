package com.xm.ark.adcore.installReminder;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.xm.ark.ArkTestService;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.installReminder.data.InstallAppData;
import com.xm.ark.statistics.AdStatsReporter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InstallReminderJobTest {

    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /**
     * An app waiting for its install is reported once when the system says it is installed, then forgotten. With
     * the Android id disabled the reporter keeps the event pending (it would otherwise go to the hidden host).
     */
    @Test
    public void installedAppIsReportedOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArkTestService.register(app).disableAndroidId = true;
        AdCoreManager.init(app, SceneAdParams.builder().build());
        InstallReminderManager reminder = InstallReminderManager.getInstance();
        // Counted before recording, so events queued by init itself do not count against the one
        // report expected.
        int before = pendingEvents(app);

        reminder.recordWaitInstallApp("com.example.game", new InstallAppData());
        reminder.handelAppInstall("com.example.game");
        // The second call for the same package must add nothing: after its first report the app is
        // no longer waited for.
        reminder.handelAppInstall("com.example.game");

        assertEquals(before + 1, pendingEvents(app));
    }

    /**
     * Reads the reporter's private queue by reflection. A null list counts as zero, so this works
     * before anything was ever queued.
     */
    private static int pendingEvents(Application app) throws Exception {
        Field f = AdStatsReporter.class.getDeclaredField("pendingEvents");
        f.setAccessible(true);
        List<?> events = (List<?>) f.get(AdStatsReporter.getInstance(app));
        return events == null ? 0 : events.size();
    }
}

package com.xm.ark.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ArkStatementLauncherTest {

    @Test
    public void statementShowsAfterHalfASecondAndCancelClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        AdCoreManager.init(app, SceneAdParams.builder().isDebug(true).build());
        StatementLauncher launcher = new StatementLauncher();
        // scheduleShow posts the page start with a delay on the main looper, so nothing starts at
        // once.
        launcher.scheduleShow("storage is used for the cache");

        // At 499 ms, one short of the 500 ms delay, no activity has been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(shadowOf(app).peekNextStartedActivity());
        // This last millisecond reaches 500 ms and runs the posted start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionStatementActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the captured intent, so the statement text arrives as its extra.
        ActivityController<PermissionStatementActivity> controller =
                Robolectric.buildActivity(PermissionStatementActivity.class, intent).setup();
        assertEquals("storage is used for the cache", textOf(controller.get()));
        launcher.cancel();
        // Runs any finish that cancel() posted before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }

    /**
     * The statement text is read as the first child of the content view.
     */
    private static String textOf(PermissionStatementActivity activity) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }
}

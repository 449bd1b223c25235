package com.xm.ark.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.xm.ark.ArkTestService;
import com.xm.ark.R;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.deviceActivate.operation.AppStopOperationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DebugPagesJobTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ArkTestService.register(app);
        AdCoreManager.init(app, SceneAdParams.builder().build());
    }

    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /** The feed test page shows its layout with the position it was launched for; its ad load stops at MMKV's native library. */
    @Test
    public void feedTestPageShowsThePositionAndStopsAtTheAdLoad() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // launch starts from the host activity, so the intent is read from the host's shadow.
        FeedTestDialogActivity.launch(host, "1001");
        ActivityController<FeedTestDialogActivity> controller =
                Robolectric.buildActivity(FeedTestDialogActivity.class, shadowOf(host).getNextStartedActivity());

        // create throws during the ad load, after the layout is inflated, so the position can
        // still be read below.
        Throwable stop = assertThrows(Throwable.class, controller::create);

        // Either error may come. The first use of the class fails its static init, and a later use
        // in the same sandbox gets NoClassDefFoundError. The message shows the actual error when
        // the check fails.
        assertTrue(String.valueOf(stop), stop instanceof ExceptionInInitializerError || stop instanceof NoClassDefFoundError);
        // controller.get() returns the activity even though create threw.
        assertEquals("1001", ((TextView) controller.get().findViewById(R.id.test_ad_num)).getText().toString());
    }

    /** AppStopOperationActivity.start opens the stop notice; back does not close it. */
    @Test
    public void appStopNoticeOpensAndIgnoresBack() {
        AppStopOperationActivity.start(app);
        // Runs whatever start posted to the main looper before the started intent is read.
        ShadowLooper.idleMainLooper();
        AppStopOperationActivity activity = Robolectric.buildActivity(AppStopOperationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        activity.onBackPressed();

        assertTrue(activity.findViewById(R.id.operation_title) instanceof TextView);
        // Back must leave the activity unfinished.
        assertTrue(!activity.isFinishing());
    }
}

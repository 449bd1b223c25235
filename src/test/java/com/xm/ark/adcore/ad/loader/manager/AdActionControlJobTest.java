package com.xm.ark.adcore.ad.loader.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.SceneAdParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdActionControlJobTest {

    /**
     * AdCoreManager.init registers the action control: a monitored key is marked when an activity whose name holds
     * one of its rules is created (a reward-video worker asks this when its ad closes); a stop clears the key.
     */
    @Test
    public void monitoredKeyIsMarkedWhenAMatchingActivityOpens() {
        Application app = RuntimeEnvironment.getApplication();
        AdCoreManager.init(app, SceneAdParams.builder().build());
        AdActionControl control = AdActionControl.getInstance();
        // No activity name holds this rule, so "other" stays unmarked.
        control.startMonitor("other", new ArrayList<>(List.of("NoSuchPage")));
        // "Activity" is part of android.app.Activity's name, so creating that activity marks
        // "video".
        control.startMonitor("video", new ArrayList<>(List.of("Activity")));

        Robolectric.buildActivity(Activity.class).create();

        // The first stop returns true because the key was marked, and it also clears it, so the
        // second returns false.
        assertTrue(control.stopMonitor("video"));
        assertFalse(control.stopMonitor("video"));
        // "other" was never marked, so its stop returns false.
        assertFalse(control.stopMonitor("other"));
    }
}

package com.xm.ark.adcore.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import com.xm.ark.ArkTestService;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.model.event.NotifyChangeForegroundEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleTrackerJobTest {

    public static class ForegroundEvents {
        final List<Integer> whats = new ArrayList<>();

        @Subscribe
        public void onEvent(NotifyChangeForegroundEvent event) {
            whats.add(event.getWhat());
        }
    }

    @After
    public void tearDown() throws Exception {
        ArkTestService.clear();
    }

    /**
     * The tracker counts started activities: the first start posts "foreground" (1) and asks the user service for a
     * delayed login, the last stop posts "background" (2). The user service is found by a hidden name, so the test
     * puts one in ModuleService's map (without one the first start would stop on a null service).
     */
    @Test
    public void firstStartAndLastStopPostForegroundAndBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> userCalls = new ArrayList<>();
        // Every call is recorded and answered with null. That only suits void or object results; a
        // primitive return would throw on the null.
        IUserService users = (IUserService) Proxy.newProxyInstance(IUserService.class.getClassLoader(),
                new Class<?>[]{IUserService.class}, (proxy, method, args) -> {
                    userCalls.add(method.getName());
                    return null;
                });
        ArkTestService.put(IUserService.class, users);
        // The tracker is registered before any activity starts, so its count begins at zero.
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(SceneAdParams.builder().build()));
        ForegroundEvents events = new ForegroundEvents();
        EventBus.getDefault().register(events);
        try {
            ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create().start();
            // The second activity is resumed, which makes it the current activity.
            ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create().start().resume();
            assertSame(second.get(), ActivityLifecycleTracker.getCurrentActivity());
            // After the first stop one activity is still started, so nothing is posted yet. The
            // second's stop is the last and posts 2.
            first.stop();
            second.pause().stop();
        } finally {
            // Unregistered in finally, so a failed step does not leave the subscriber on the
            // default EventBus for later tests.
            EventBus.getDefault().unregister(events);
        }

        assertEquals(List.of(1, 2), events.whats);
        // Only one checkDelayLogin, because the second start is not a first start.
        assertEquals(List.of("checkDelayLogin"), userCalls);
    }
}

package unnamed;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleDispatcherTest {

    /**
     * Registered on the app, the dispatcher hands each created activity to its listeners. Its start counter and its
     * "all stopped" flag are stored under hidden (empty) keys, the same key: the counter then reads a boolean, so the
     * first activity start stops there.
     */
    @Test
    public void createdActivityReachesListenersAndStartStopsOnTheSharedHiddenKey() {
        Application app = RuntimeEnvironment.getApplication();
        List<Activity> created = new ArrayList<>();
        // The listener is added before registration, so the first create already reaches it.
        ActivityLifecycleDispatcher.addListener(new ActivityLifecycleDispatcher.ActivityListener() {
            @Override public void onActivityCreated2(Activity activity) { created.add(activity); }
            @Override public void onFirstStart(Activity activity) { }
            @Override public void onLastStop(Activity activity) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        // Registered on the application, so Robolectric's lifecycle calls for every activity pass
        // through the dispatcher.
        ActivityLifecycleDispatcher.registerLifecycle(app);

        // Only create() runs here. start is left to the assertion below.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();

        assertTrue(created.contains(controller.get()));
        // start throws, so only the created listener call can be checked.
        assertThrows(ClassCastException.class, controller::start);
    }
}

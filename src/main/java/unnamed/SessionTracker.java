package unnamed;

import android.app.Activity;
import android.os.SystemClock;

/**
 * 前台时长: 从指定页面启动起, 应用每次回到前台到退到后台的时长累加
 */
public class SessionTracker {
    private final String activityFullName;
    private boolean tracking;
    private long foregroundSince;
    private long totalForegroundMillis;

    public SessionTracker(String activityFullName) {
        this.activityFullName = activityFullName;
    }

    public void onTrackedActivityStart(Activity activity) {
        // Tracking starts at the first start of the named activity and then never stops.
        if (!tracking && activity.getClass().getName().equals(activityFullName)) {
            tracking = true;
        }
    }

    public void onActivityVisible(Activity activity, int startedCount) {
        // startedCount 1 means the app has just come to the foreground.
        if (tracking && startedCount == 1) {
            // elapsedRealtime ignores changes to the wall clock.
            foregroundSince = SystemClock.elapsedRealtime();
        }
    }

    public void onActivityStateChanged(Activity activity, int startedCount) {
        // 0 means the last activity stopped. foregroundSince > 0 skips a stop that had no matching
        // start.
        if (tracking && startedCount == 0 && foregroundSince > 0) {
            totalForegroundMillis += SystemClock.elapsedRealtime() - foregroundSince;
            foregroundSince = 0;
        }
    }

    public long getTotalForegroundMillis() {
        return totalForegroundMillis;
    }
}

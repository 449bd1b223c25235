package unnamed;

import android.app.Activity;

public class ActivityFlagProvider {
    private static int cachedFlag = -1;

    public static int getCachedFlag(Activity activity) {
        if (activity == null) {
            return 0;
        }
        return cachedFlag;
    }
}

package unnamed;

import android.util.Log;

public class Logger3 {

    /**
     * Debug-level logcat output under the given tag, without an instance.
     */
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}

package unnamed;

import android.util.Log;

/**
 * Sends every message to logcat at debug level under the given tag.
 */
public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}

package unnamed;

import android.app.Application;

import com.telravik.tool.utils.PrefsUtils;

/** The app's usage session: startSession records when the current one began. */
public class SessionManager {

    private static final String SESSION_START_KEY = "session_start_time";
    private static SessionManager instance;

    private final Application application;

    private SessionManager(Application application) {
        this.application = application;
    }

    /**
     * Keeps the application from the first call; later arguments are ignored.
     */
    public static synchronized SessionManager getInstance(Application application) {
        if (instance == null) {
            instance = new SessionManager(application);
        }
        return instance;
    }

    public void startSession() {
        // Overwrites the stored start with the current wall-clock time in ms.
        PrefsUtils.putLong(SESSION_START_KEY, System.currentTimeMillis());
    }
}

package unnamed;

/** The server time the app synced; 0 while none is synced (nothing in this app syncs one). */
public class TimeSync {

    private static volatile long syncedTime;

    /**
     * 0 means nothing is synced, not the epoch.
     */
    public static long currentTime() {
        return syncedTime;
    }
}

package unnamed;

/**
 * 本次运行是否已有界面启动过
 */
public class ForegroundState {
    /**
     * Volatile, so a write made on one thread is seen by reads on others.
     */
    private static volatile boolean started;

    public static void setStarted(boolean started) {
        ForegroundState.started = started;
    }
}

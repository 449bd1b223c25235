package unnamed;

/** Told when a speed test has ended. */
public interface SpeedTestFinishListener {
    /**
     * Called when the test ends; no result is passed.
     */
    void onFinish();
}

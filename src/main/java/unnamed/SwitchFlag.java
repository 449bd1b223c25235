package unnamed;

/** A switch a web page turns on. */
public class SwitchFlag {

    /**
     * Volatile, so a write from a page's thread is seen on other threads.
     */
    private static volatile boolean on;

    public static void set(boolean value) {
        on = value;
    }
}

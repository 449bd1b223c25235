package unnamed;

public class FlagHolder {

    private static volatile boolean ready = false;

    public static boolean isReady() {
        return ready;
    }
}

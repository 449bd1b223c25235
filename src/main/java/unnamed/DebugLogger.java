package unnamed;

public final class DebugLogger {

    public static void logEvent(String event, Object key1, Object value1, Object key2) {
    }

    public static void clear() {
    }

    public static void logMessage(String message) {
    }

    public static void logValue(String key, Object value) {
    }

}

package unnamed;

/**
 * Home-screen shortcuts a web page asks for. This app declares no shortcuts, so none is added,
 * changed or removed.
 */
public class ShortcutHelper {

    /**
     * Does nothing, like every method here; callers get no error.
     */
    public static void addShortcut(String name, boolean openPage) {
    }

    public static void createShortcut(String name, boolean delete) {
    }

    public static void removeShortcut(String name) {
    }

    public static void updateShortcut(String url) {
    }

    public static void deleteShortcut(String url) {
    }
}

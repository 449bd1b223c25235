package unnamed;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;

public class InitGate {

    private static boolean networkReady = false;
    private static boolean locationReady = false;
    private static boolean permissionGranted = false;

    public static void setNetworkReady(boolean ready) {
        networkReady = ready;
        tryStart();
    }

    public static void setPermissionGranted(boolean ready) {
        permissionGranted = ready;
        tryStart();
    }

    public static void setLocationReady(boolean ready) {
        locationReady = ready;
        tryStart();
    }

    public static void tryStart() {
        if (networkReady && locationReady && permissionGranted) {
            AdCoreManager.sendMessage(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    public static void reset() {
        networkReady = false;
        locationReady = false;
    }
}

package unnamed;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;

public class StateFlags {
    private static boolean isEnabled;
    private static boolean isPendingReport;

    public static void setCinemaEnabled(boolean enabled) {
        isEnabled = enabled;
        if (isPendingReport) {
            AdCoreManager.sendMessage(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }
}

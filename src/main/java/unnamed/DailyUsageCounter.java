package unnamed;

/**
 * Counts reported uses while within 24 hours of the first recorded use.
 */
public class DailyUsageCounter {

    static final String dailyKey = com.calvevan.app.StringDecoder.decode("");

    private static final String reportKey = com.calvevan.app.StringDecoder.decode("");
    private static final String countKey = com.calvevan.app.StringDecoder.decode("");
    private static final String dateKey = com.calvevan.app.StringDecoder.decode("");
    private static int lastDay = 0;
    private static int dailyCount = 0;
    private static boolean checked = true;


    public static void recordDailyUse() {
        long date = com.telravik.tool.utils.PrefsUtils.getLong(dateKey);
        if (date != 0L){
            return;
        }
        com.telravik.tool.utils.PrefsUtils.putLong(dateKey, System.currentTimeMillis());
    }


    public static void recordUse() {
        recordDailyUse();
    }

    private static boolean isNewDay() {
        if (!checked) {
            return false;
        }

        long date = com.telravik.tool.utils.PrefsUtils.getLong(dateKey);
        if (date == 0L) {
            checked = true;
            return true;
        }

        checked = System.currentTimeMillis() - date < 24 * 60 * 60 * 1000L;
        return checked;
    }


    public static void reportUsage() {
        if (!isNewDay()) {
            com.telravik.tool.utils.Logger.log(dailyKey, com.calvevan.app.StringDecoder.decode(""));
            return;
        }
        incrementCount();
        com.xm.ark.adcore.core.AdCoreManager.reportErrorCode(13, String.valueOf(dailyCount));
        com.telravik.tool.utils.Logger.log(dailyKey, com.calvevan.app.StringDecoder.decode("") + dailyCount);
    }


    private static void incrementCount() {
        if (dailyCount == 0) {
            dailyCount = com.telravik.tool.utils.PrefsUtils.getInt(countKey, 0);
        }
        com.telravik.tool.utils.PrefsUtils.putInt(countKey, ++dailyCount);
        com.telravik.tool.utils.Logger.log(dailyKey, com.calvevan.app.StringDecoder.decode("") + dailyCount);
    }


}

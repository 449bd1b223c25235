package unnamed;

import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 神策上报用的本地存储: 设备 id 与首次启动日期
 */
public class DeviceIdStore {
    private final SharePrefenceUtils prefs;

    public DeviceIdStore() {
        // Both values sit in the "sensors_device" preferences, so they persist across launches.
        prefs = new SharePrefenceUtils(AdCoreManager.getApplication(), "sensors_device");
    }

    /** 首次启动的日期 (按 EventTracker 的日期格式), 第一次调用时记下当天 */
    public String getInstance() {
        String key = "first_date";
        // An empty or missing value means no date yet. The first caller stores today's date, and
        // every later call returns that stored date.
        String date = prefs.getString(key);
        if (TextUtils.isEmpty(date)) {
            date = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault()).format(new Date());
            prefs.putString(key, date);
        }
        return date;
    }

    /**
     * Returns whatever saveDeviceId stored last.
     */
    public String getDeviceId() {
        return prefs.getString("device_id");
    }

    public void saveDeviceId(String deviceId) {
        prefs.putString("device_id", deviceId);
    }
}

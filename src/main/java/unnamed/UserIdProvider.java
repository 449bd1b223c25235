package unnamed;

import android.content.Context;

import com.telravik.tool.utils.DeviceUtils2;

/** The id the analytics know this user by: the device's id. */
public class UserIdProvider {

    /**
     * context is not used. Every caller on this device gets the same id.
     */
    public static String getUserId(Context context) {
        return DeviceUtils2.getDeviceId();
    }
}

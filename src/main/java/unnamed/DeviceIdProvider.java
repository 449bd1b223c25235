package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.telravik.tool.router.ServiceRouter;
import com.telravik.tool.utils.DebugUtils;
import com.telravik.tool.utils.Logger;
import com.calvevan.app.StringDecoder;

/**
 * 设备ID提供者，负责获取设备的Android ID
 * 支持从本地配置和系统设置中获取
 */
public class DeviceIdProvider {
    private static String androidIdCache = "";

    public static String getAndroidId(Context context) {
        if (!TextUtils.isEmpty(androidIdCache)) {
            return androidIdCache;
        }

        if (ServiceRouter.getInstance().getParams().isDisableAndroidId()) {
            Logger.log(StringDecoder.decode(""));
            return "";
        }

        if (DebugUtils.isDebug()) {
            String keyValue = LocalKeyStore.getPrdIdValue();
            if (!TextUtils.isEmpty(keyValue)) {
                androidIdCache = keyValue;
            }
        }

        if (context != null && TextUtils.isEmpty(androidIdCache)) {
            androidIdCache = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(""));
        }

        return androidIdCache;
    }
}

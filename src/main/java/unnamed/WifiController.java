package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.wifi.thanosfisherman.wifiutils.wifiConnect.WifiConnectCallback;
import com.xm.wifi.thanosfisherman.wifiutils.wifiDisconnect.WifiDisconnectCallback;
import com.xm.wifi.thanosfisherman.wifiutils.wifiScan.ScanCallback;

/**
 * WiFi 控制器
 */
public interface WifiController {

    interface WifiOperations {
        /**
         * 用账号密码链接WIFI
         */
        @NonNull
        WifiController.WifiConnectBuilder connectWithPassword(@NonNull String ssid, @NonNull String pwd);

        /**
         * 用bssid链接WIFI
         */
        @NonNull
        WifiController.WifiConnectBuilder connectWithBssid(@NonNull String ssid, @NonNull String bssid, @NonNull String pwd);

        /**
         * 扫描WIFI列表，结果通过参数 Callback 传递
         */
        @NonNull
        WifiController scan(@Nullable ScanCallback scanCallback);

        void disconnect(@NonNull WifiDisconnectCallback wifiDisconnectCallback);
    }

    /**
     * 连接 AP 的配置器，提供一些链接相关的回调状态
     */
    interface WifiConnectBuilder {
        @NonNull
        WifiController withCallback(@Nullable WifiConnectCallback wifiConnectCallback);

        @NonNull
        WifiController.WifiConnectBuilder withTimeout(long milis);
    }


    /**
     * 开启 WifiController
     */
    void start();
}

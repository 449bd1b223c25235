package com.xm.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.calvevan.major.base.utils.CommonApp;

import java.util.ArrayList;
import java.util.List;

import unnamed.WifiInfoBean;
import unnamed.WifiScanCallback;

/**
 * Lists the Wi-Fi networks around: the system's scan results as {@link WifiInfoBean}s, the one
 * the device is on marked connected.
 */
public class WiFiManagement {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final WiFiManagement INSTANCE = new WiFiManagement();

    public static WiFiManagement getInstance() {
        return INSTANCE;
    }

    /**
     * @param useLastScan true to list the last results without asking for a new scan
     * @param isClick     whether the user asked for the list (a new scan is asked for then too)
     */
    @SuppressWarnings("deprecation")
    public void scanWifi(WifiScanCallback callback, boolean useLastScan, boolean isClick) {
        WifiManager wifiManager = (WifiManager) CommonApp.getInstance().getAppContext().getSystemService(Context.WIFI_SERVICE);
        // A new scan is requested unless only the last results are wanted and the user did not
        // tap. startScan returns before the scan ends, so this call still lists the previous
        // results.
        if (!useLastScan || isClick) {
            wifiManager.startScan();
        }
        WifiInfo current = wifiManager.getConnectionInfo();
        // Null when there is no connection info, so no result gets marked connected.
        String currentBssid = current == null ? null : current.getBSSID();
        List<WifiInfoBean> list = new ArrayList<>();
        for (ScanResult result : wifiManager.getScanResults()) {
            WifiInfoBean bean = new WifiInfoBean();
            bean.ssid = result.SSID;
            bean.bssid = result.BSSID;
            bean.capabilities = result.capabilities;
            bean.setLevel(result.level);
            // Open means none of WEP, PSK or EAP appears in the capabilities text: "[ESS]" is
            // open, "[WPA2-PSK-CCMP][ESS]" is not.
            bean.open = !result.capabilities.contains("WEP") && !result.capabilities.contains("PSK") && !result.capabilities.contains("EAP");
            // Matched by BSSID, not SSID, so only the access point in use is marked, not others
            // with the same name.
            bean.connected = result.BSSID != null && result.BSSID.equals(currentBssid);
            list.add(bean);
        }
        // Called on the calling thread; the list is empty when there are no scan results.
        callback.onResult(list);
    }
}

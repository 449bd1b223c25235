package com.xm.wifi.thanosfisherman.wifiutils.wifiConnect;

/** Told how connecting to an access point went (WifiController.WifiConnectBuilder.withCallback). */
public interface WifiConnectCallback {
}

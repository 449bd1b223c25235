package com.xm.wifi.thanosfisherman.wifiutils.wifiDisconnect;

/** Told how leaving the network went (WifiController.WifiOperations.disconnect). */
public interface WifiDisconnectCallback {
}

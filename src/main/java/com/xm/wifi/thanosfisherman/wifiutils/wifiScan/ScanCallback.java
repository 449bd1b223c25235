package com.xm.wifi.thanosfisherman.wifiutils.wifiScan;

/** Given the scan's results (WifiController.WifiOperations.scan). */
public interface ScanCallback {
}

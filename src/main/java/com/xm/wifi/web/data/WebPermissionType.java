package com.xm.wifi.web.data;

/** A permission a web page asks its activity to request on opening. */
public enum WebPermissionType {
    /**
     * The only type; location is what the Wi-Fi scan needs.
     */
    LOCATION
}

package com.xm.wifi.safedetect.data;

/**
 * One check of the safety scan; status {@link #WAITING}, {@link #SCANNING} or {@link #SAFE}.
 */
public class DetectItem {
    /**
     * These values are also the status icon's drawable level in the adapter, so they must match
     * the drawable's levels.
     */
    public static final int WAITING = 0;
    public static final int SCANNING = 1;
    public static final int SAFE = 2;

    private final String name;
    private int status;

    public DetectItem(String name, int status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

package unnamed;

import java.util.List;

/** Receives the Wi-Fi networks a scan found. */
public interface WifiScanCallback {
    /**
     * The list is handed over as the scan gave it. This interface fixes neither its thread nor its
     * nullability.
     */
    void onResult(List<WifiInfoBean> list);
}

package com.xm.wifi;

/** A Wi-Fi network's signal, strongest first. */
public enum SignalStrength {
    /**
     * Declaration order is the ranking: ordinal 0 is the strongest, so natural enum order sorts
     * strongest first.
     */
    STRONG, STRONGER, WEAKER, WEAK
}

package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's (not served) privacy controller, which the app subclasses. */
public abstract class KsCustomController {
    public boolean canUsePhoneState() {
        return true;
    }

    public String getImei() {
        return null;
    }

    public boolean canUseOaid() {
        return true;
    }

    public String getOaid() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean canReadInstalledPackages() {
        return true;
    }
}

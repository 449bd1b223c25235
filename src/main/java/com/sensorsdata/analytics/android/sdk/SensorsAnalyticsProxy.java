package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

/**
 * The app's own stand-in for a Sensors instance (in the SDK's package, as SensorsAnalyticsHelper names it):
 * hookSensorsProxy puts it in the SDK's instance table; the events it is given go to the SDK instance it wraps.
 */
public class SensorsAnalyticsProxy extends SensorsDataAPI {

    private final SensorsDataAPI target;

    public SensorsAnalyticsProxy(SensorsDataAPI target) {
        this.target = target;
    }

    /**
     * Only track and flush are overridden. Every other method runs on this object, not on target.
     */
    @Override
    public void track(String eventName, JSONObject properties) {
        target.track(eventName, properties);
    }

    @Override
    public void flush() {
        target.flush();
    }
}

package com.xm.ark.common;

import com.xm.ark.sensorsdata.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task that reports an attribution event.
 *
 */
public class AttributionReportTask implements Runnable {

    private final long attributionTime;
    private final int attributionType;


    public AttributionReportTask(long attributionTime, int attributionType) {
        this.attributionTime = attributionTime;
        this.attributionType = attributionType;
    }

    private void reportEvent() {
        JSONObject eventValue = new JSONObject();
        try {
            eventValue.put(com.calvevan.app.StringDecoder.decode(""), attributionTime);
            eventValue.put(com.calvevan.app.StringDecoder.decode(""), attributionType);
            com.calvevan.app.StringDecoder.decode("");
            String description = com.calvevan.app.StringDecoder.decode("") + attributionTime + com.calvevan.app.StringDecoder.decode("") + attributionType;

            EventTracker.getInstance().track(com.calvevan.app.StringDecoder.decode(""), eventValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void run() {
        if (attributionTime >= 0) {
            reportEvent();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}

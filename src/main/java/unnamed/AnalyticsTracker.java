package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.xm.ark.statistics.AdStatsReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {
    public static void reportEvent(String label) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), label);
            track2(StringDecoder.decode(""), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportEventFlagged(String label) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), label);
            trackEvent(StringDecoder.decode(""), properties, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void track2(String eventId, JSONObject properties) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        if (properties == null) {
            properties = new JSONObject();
        }
        SensorsDataAPI.sharedInstance().track(eventId, properties);
    }

    public static void trackEvent(String eventId, JSONObject properties, boolean adStatistics) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        if (properties == null) {
            properties = new JSONObject();
        }
        if (adStatistics) {
            AdStatsReporter.getInstance(Utils.getApp()).sendEvent(eventId, properties);
        } else {
            track2(eventId, properties);
        }
    }

    public static void reportPair(String key, String value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), key);
            properties.put(StringDecoder.decode(""), value);
            track2(StringDecoder.decode(""), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportValue(String value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), value);
            track2(StringDecoder.decode(""), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportAlternate(String value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), value);
            track2(StringDecoder.decode(""), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportDetail(String key, String value) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(""), key);
            properties.put(StringDecoder.decode(""), value);
            properties.put(StringDecoder.decode(""), "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track2(StringDecoder.decode(""), properties);
    }
}

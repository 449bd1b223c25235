package unnamed;

import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter {

    public static void reportFlag(String key, boolean value) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), key);
            params.put(StringDecoder.decode(""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdCoreManager.reportEvent(StringDecoder.decode(""), params);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void reportNumber(String key, long value) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), key);
            params.put(StringDecoder.decode(""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdCoreManager.reportEvent(StringDecoder.decode(""), params);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void reportAll(boolean flag, int code, long value) {
        StringDecoder.decode("");
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(flag);
        sb.append(StringDecoder.decode(""));
        sb.append(code);
        sb.append(StringDecoder.decode(""));
        sb.append(value);
        reportFlag(StringDecoder.decode(""), flag);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void reportCombined(boolean flag, long value, int code) {
        reportNumber(StringDecoder.decode(""), value);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}

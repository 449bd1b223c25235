package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.xm.ark.base.utils.log.LogUtils;
import com.xm.ark.statistics.cache.repository.Stat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 统计缓存的工具: 工作线程, 事件与 JSON 的互转(格式见 StatWriter)
 */
final class StatHelper {
    static final String KEY_LIST = "list";
    static final String KEY_SESSION_ID = "session_id";
    static final String KEY_EVENT = "event";
    static final String KEY_CONTENT = "content";
    static final String KEY_TIME = "time";

    /**
     * Starts a new thread on each call. It runs until its looper quits, so make one per user.
     */
    static Handler createHandler(String name, Handler.Callback callback) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper(), callback);
    }

    static void log(String msg) {
        LogUtils.logi(null, msg);
    }

    static Stat buildStat(String name, JSONObject value) {
        Stat stat = new Stat();
        // Each event gets its own random UUID as session_id.
        stat.sessionId = UUID.randomUUID().toString();
        stat.eventName = name;
        // A null value is stored as null content.
        stat.content = value == null ? null : value.toString();
        stat.statCacheTime = System.currentTimeMillis();
        return stat;
    }

    /**
     * Shape: {"list":[{"session_id","event","content","time"}]}, with time being the cache time in
     * epoch ms.
     */
    static JSONObject toJson(List<Stat> stats) throws JSONException {
        JSONArray array = new JSONArray();
        for (Stat stat : stats) {
            JSONObject item = new JSONObject();
            item.put(KEY_SESSION_ID, stat.sessionId);
            item.put(KEY_EVENT, stat.eventName);
            item.put(KEY_CONTENT, stat.content);
            item.put(KEY_TIME, stat.statCacheTime);
            array.put(item);
        }
        return new JSONObject().put(KEY_LIST, array);
    }

    /**
     * A null object or a missing list gives null. Entries that are not objects are skipped.
     */
    static List<Stat> parseSessions(JSONObject object) {
        JSONArray array = object == null ? null : object.optJSONArray(KEY_LIST);
        if (array == null) {
            return null;
        }
        List<Stat> stats = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            Stat stat = new Stat();
            stat.sessionId = item.optString(KEY_SESSION_ID);
            stat.eventName = item.optString(KEY_EVENT);
            // put with null content drops the key and optString then gives "", so null content
            // comes back as "".
            stat.content = item.optString(KEY_CONTENT);
            stat.statCacheTime = item.optLong(KEY_TIME);
            stats.add(stat);
        }
        return stats;
    }
}

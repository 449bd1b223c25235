package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 隐私弹窗等页面的事件上报 (事件名, 动作, 会话 id)
 */
public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(String event, String action, String sessionId) {
        JSONObject json = new JSONObject();
        // A JSONException is only printed, and the event is still reported with the fields already
        // put. A null action or sessionId leaves that key out, since JSONObject.put with null
        // removes the key.
        try {
            json.put("action", action);
            json.put("session_id", sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdStatisticsReporter.reportEvent(event, json);
    }
}

package unnamed;

import org.json.JSONObject;

/** Loads the data a web page asks for. No source of it is in this app, so the load fails. */
public class CallbackHelper {

    public static void load(DataCallback<JSONObject> callback) {
        // Calls onError at once on the caller's thread. There is no path to success.
        callback.onError("");
    }
}

package unnamed;

import com.telravik.tool.auth.AuthOutcome;
import com.telravik.tool.utils.Logger;
import com.calvevan.app.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthHelper {

    // Forwards the auth result code to the callback: -1 and 0 have their own callbacks, any other code fails.
    static kotlin.Unit handleAuthResult(LoadCallback loadCallback,
            AuthOutcome authResult) {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + authResult.getCode());
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(""), authResult.getCode());
            int code = authResult.getCode();
            if (code != -1) {
                if (code != 0) {
                    loadCallback.onFailed();
                } else {
                    object.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    loadCallback.onSuccess(object);
                }
            } else {
                loadCallback.onCancel();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void requestAuth(LoadCallback<JSONObject> loadCallback) {
        AlipayAuthHelper.INSTANCE.authenticate(StringDecoder.decode(""),new CallbackAdapter(loadCallback));
    }
}

package unnamed;

import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigStore {
    private final SharePrefenceUtils preferences;

    {
        preferences = new SharePrefenceUtils(AdCoreManager.getApplication(), StringDecoder.decode(""));
    }

    public void saveConfig(JSONObject value) {
        preferences.putString(StringDecoder.decode(""), value.toString());
        int i = 0;
        for (; i < 10; i++) {
        }
    }

    public JSONObject loadConfig() {
        JSONObject config = null;
        String string = preferences.getString(StringDecoder.decode(""));
        long l = 67108864L;
        if (TextUtils.isEmpty(string)) {
            config = new JSONObject();
        } else {
            try {
                config = new JSONObject(string);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (l > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return config;
    }
}

package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;

import org.json.JSONObject;

/**
 * 启动协议: 交给系统打开链接
 */
public class UrlActionHandler extends ActionHandler {

    /**
     * Answers true only for the expected type with a non-empty url. Every other input returns
     * false and never throws.
     */
    @Override
    public boolean handleAction(Context context, String action) {
        // The catch also covers bad JSON and a startActivity failure when no app can open the
        // link.
        try {
            JSONObject json = new JSONObject(action);
            String type = json.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(type) && type.equals(StringDecoder.decode(""))) {
                JSONObject param = json.optJSONObject(StringDecoder.decode(""));
                String url = param != null ? param.optString(StringDecoder.decode("")) : null;
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // Needed because context may be the application rather than an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return true;
                }
            }
        } catch (Exception e) {
            // not an url action
        }
        return false;
    }
}

package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.web.CommonWebViewActivity;

import org.json.JSONObject;

/**
 * 启动协议: 在 CommonWebViewActivity 打开网页 (附加项同 WebRouter.dispatch)
 */
public class WebActionHandler extends ActionHandler {

    /**
     * Returns false, never throws, on bad JSON, a wrong type or a failed start.
     */
    @Override
    public boolean handleAction(Context context, String action) {
        try {
            JSONObject json = new JSONObject(action);
            String type = json.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(type) && type.equals(StringDecoder.decode(""))) {
                JSONObject param = json.optJSONObject(StringDecoder.decode(""));
                // Only the nested object is required. Missing fields inside it become empty
                // strings, and the flag defaults to true.
                if (param != null) {
                    Intent intent = new Intent(context, CommonWebViewActivity.class);
                    intent.putExtra(StringDecoder.decode(""), param.optString(StringDecoder.decode("")));
                    intent.putExtra(StringDecoder.decode(""), param.optString(StringDecoder.decode("")));
                    intent.putExtra(StringDecoder.decode(""), param.optBoolean(StringDecoder.decode(""), true));
                    // Lets a non-activity context start the page.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return true;
                }
            }
        } catch (Exception e) {
            // not a web action
        }
        return false;
    }
}

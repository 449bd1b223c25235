package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告事件的即时上报(不经统计缓存); 服务名、路径与字段名同其它控制器一样为隐藏字符串
 */
class StatisticsUploader extends BaseNetController {

    StatisticsUploader(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        // Service name that getUrl builds on, read through StringDecoder like the field names.
        return StringDecoder.decode("");
    }

    void sendEvent(int event, String sceneAdId, String adName, String outerTrace, String innerTrace,
                   Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        // A failing put is printed, and the request still goes out with the fields set so far.
        try {
            params.put(StringDecoder.decode(""), event);
            params.put(StringDecoder.decode(""), sceneAdId);
            params.put(StringDecoder.decode(""), adName);
            params.put(StringDecoder.decode(""), outerTrace);
            params.put(StringDecoder.decode(""), innerTrace);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends params as JSON; success and failure go straight to the caller's listeners.
        requestBuilder().Url(getUrl(StringDecoder.decode(""))).Json(params).Success(listener).Fail(errorListener).build().request();
    }
}

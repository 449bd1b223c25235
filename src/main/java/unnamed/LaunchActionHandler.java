package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvevan.app.StringDecoder;

import org.json.JSONObject;

/**
 * 启动协议: 按路由路径打开页面
 */
public class LaunchActionHandler extends ActionHandler {

    /**
     * True only when the action is JSON of the launch type with a non-empty route path. Bad JSON
     * or a missing part gives false, so the action counts as not handled.
     */
    @Override
    public boolean handleAction(Context context, String action) {
        try {
            JSONObject json = new JSONObject(action);
            String type = json.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(type) && type.equals(StringDecoder.decode(""))) {
                JSONObject param = json.optJSONObject(StringDecoder.decode(""));
                String path = param != null ? param.optString(StringDecoder.decode("")) : null;
                if (!TextUtils.isEmpty(path)) {
                    // Opens the route with the caller's context; the result of navigation is not
                    // checked.
                    ARouter.getInstance().build(path).navigation(context);
                    return true;
                }
            }
        } catch (Exception e) {
            // not a launch action
        }
        return false;
    }
}

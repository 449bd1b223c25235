package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.android.volley.Request;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 黑名单应用: 取服务端的包名单, 回调本机装有的那些 (逗号分隔, 无则为空)
 */
public class BlackPkgManager {
    private static final BlackPkgManager INSTANCE = new BlackPkgManager();

    public interface Callback {
        void onResult(String packageList);
    }

    public static BlackPkgManager getInstance() {
        return INSTANCE;
    }

    /**
     * Posts an empty JSON body. On failure, or when the response has no package array, the
     * callback gets null.
     */
    public void requestBlackPkgs(Context context, Callback callback) {
        new BaseNetController(context) {
            @Override
            protected String getFunName() {
                return StringDecoder.decode("");
            }

            // Called once, right after the anonymous controller is built.
            void request() {
                requestBuilder()
                        .Url(getUrl(StringDecoder.decode("")))
                        .Json(new JSONObject())
                        .Success(response -> callback.onResult(findInstalled(context, response)))
                        .Fail(error -> callback.onResult(null))
                        .Method(Request.Method.POST)
                        .build().request();
            }
        }.request();
    }

    /**
     * Keeps the server's order. A package that is not installed throws NameNotFoundException and
     * is skipped. Example: for [a, b, c] with a and c installed the result is "a,c". With none
     * installed it is null, never an empty string.
     */
    private static String findInstalled(Context context, JSONObject response) {
        JSONArray packages = response != null ? response.optJSONArray(StringDecoder.decode("")) : null;
        if (packages == null) {
            return null;
        }
        StringBuilder installed = new StringBuilder();
        PackageManager pm = context.getPackageManager();
        for (int i = 0; i < packages.length(); i++) {
            String pkg = packages.optString(i);
            try {
                pm.getPackageInfo(pkg, 0);
                // The comma goes before every package but the first, so there is no trailing
                // separator.
                if (installed.length() > 0) {
                    installed.append(',');
                }
                installed.append(pkg);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return TextUtils.isEmpty(installed) ? null : installed.toString();
    }
}

/*
 * Static entry points that web pages reach through the JavaScript bridge. A routing request tries,
 * in turn, an external-app jump, the page launcher service, a shell activity and finally the
 * generic router. A status save writes a string under a prefixed key in a named key-value store,
 * and a cache read goes back to the same store and prefix. The remaining helpers report the
 * network type as JSON, reply with an empty JSON object, or log an event message.
 */
package com.xm.wifi.web.inter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.blankj.utilcode.util.NetworkUtils;
import com.calvevan.app.StringDecoder;
import com.calvevan.major.base.utils.CommonApp;
import com.xm.wifi.page.CommonPageService;
import com.xm.wifi.page.PageLauncher;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.KeyValueStore;
import unnamed.Logger3;
import unnamed.RouteDispatcher;

import wendu.dsbridge.CompletionHandler;

public final class WebBridge {

    /**
     * WEB调用NATIVE 方法进行路由时调用此方法
     */
    public static void navigate(JSONObject message, NavCallback callback) {
        // A null message returns at once, so the callback is never invoked.
        if (message == null) {
            return;
        }
        // Missing keys give empty strings from optString and false from optBoolean, so a request
        // without the cache flag never passes the callback on.
        String url = message.optString(StringDecoder.decode(""));
        String id = message.optString(StringDecoder.decode(""));
        boolean cache = message.optBoolean(StringDecoder.decode(""));
        // An empty URL ends routing without any result reaching the caller.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // A URL containing this marker goes only to the external-app jump, and no in-app route
            // is attempted.
            if (url.contains(StringDecoder.decode(""))) {
                //外部app跳转
                RouteDispatcher.skipToApp(url);
                return;
            }

            // Routing stops at the first route that accepts the URL: the launcher service first,
            // then the shell activity, then the router.
            PageLauncher launcher = new CommonPageService();
            //优先走service
            if (launcher.doLaunch(url)) {
                return;
            }

            // The shell activity is launched only after its check accepts the URL.
            if (launcher.checkLaunchARouterShellActivity(url)) {
                launcher.launchARouterShellActivity(url);
                return;
            }


            Uri target = Uri.parse(url);
            // The callback is forwarded only when the cache flag is true; otherwise the router
            // gets null.
            RouteDispatcher.forward(target, cache ? callback : null);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * WEB调用NATIVE 方法进行缓存
     */
    public static boolean saveStatus(JSONObject message) {
        // Requires a non-null message; an absent key or value becomes an empty string, and the
        // method returns true whatever is stored.
        String key = message.optString(StringDecoder.decode(""));
        String value = message.optString(StringDecoder.decode(""));
        Logger3.log(CommonApp.getApp().getPackageName(),
                StringDecoder.decode("") +
                        message.toString());
        // The store name and key prefix here must match those in getCache, or saved values can't
        // be read back.
        KeyValueStore.getDefault().getMMKV(StringDecoder.decode(""))
                .putString(StringDecoder.decode("") + key, value);
        return true;
    }

    public static String getCache(JSONObject message) {
        String key = message.optString(StringDecoder.decode(""));
        // The default comes from the message, or is an empty string if that field is absent.
        String defaultVal = message.optString(StringDecoder.decode(""), "");
        return KeyValueStore.getDefault().getMMKV(StringDecoder.decode(""))
                .getString(StringDecoder.decode("") + key, defaultVal);
    }

    public static void initBridge(Context context, CompletionHandler handler) {
    }

    public static String getNetworkType() {
        String netType = "";
        // When disconnected, or for a type outside the listed cases, the field stays an empty
        // string.
        if (NetworkUtils.isConnected()) {
            NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
            switch (type) {
                case NETWORK_ETHERNET:
                    netType = StringDecoder.decode("");
                    break;
                case NETWORK_WIFI:
                    netType = StringDecoder.decode("");
                    break;
                case NETWORK_4G:
                    netType = StringDecoder.decode("");
                    break;
                case NETWORK_3G:
                    netType = StringDecoder.decode("");
                    break;
                case NETWORK_2G:
                    netType = StringDecoder.decode("");
                    break;
                case NETWORK_UNKNOWN:
                    netType = StringDecoder.decode("");
                    break;
                default:
                    break;
            }
        }
        // The reply is always one JSON object with a single field, even when there is no
        // connection.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), netType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    public static void replyEmpty(Context context, JSONObject message, CompletionHandler handler) {
        message.optString(StringDecoder.decode(""));
        // The handler always receives an empty JSON object, whatever the message holds.
        handler.complete(new JSONObject().toString());
    }

    public static void reportEvent(JSONObject message) {
        String eventId = message.optString(StringDecoder.decode(""));
        String eventName = message.optString(StringDecoder.decode(""));

        // The full message text is passed to the logger along with the app package name.
        Logger3.log(CommonApp.getApp().getPackageName(),
                StringDecoder.decode("") +
                        message.toString());
    }


}

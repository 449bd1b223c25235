/*
 * Serves as a dsbridge JavaScript interface, where each exposed method takes a JSON argument and a
 * CompletionHandler for replying to the page. adVideo routes to an ad page through ARouter and
 * registers a one-shot callback on AdRegistry that completes the handler when triggered.
 * jumpDouYinPage routes to a page named in the argument. jumpDouYin opens a URL through an intent,
 * with a fallback address. checkFunction always returns false, and setRewardVideoToastText does
 * nothing.
 */
package com.calvevan.major.business.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.calvevan.app.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class DouYinWebInterface {
    protected Context context;

    public DouYinWebInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public boolean checkFunction(JSONObject jsonObject, CompletionHandler handler) {

        return false;
    }

    /**
     * 跳转广告页面，完成后通知 js
     */
    @JavascriptInterface
    public void adVideo(JSONObject jsonObject, CompletionHandler handler) {
        try {
            // getString throws JSONException when the key is missing. The catch below then
            // swallows it, so no navigation happens and no callback is registered.
            String routeExtra = jsonObject.getString(StringDecoder.decode(""));
            ARouter.getInstance().build(StringDecoder.decode(""))
                    .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .withString(StringDecoder.decode(""), routeExtra).navigation();
            // The callback completes the JavaScript call and then unregisters itself, so the page
            // is notified once per registration.
            AdRegistry.instance.register(() -> {
                handler.complete();
                AdRegistry.instance.unregister();
                return null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void setRewardVideoToastText(JSONObject jsonObject, CompletionHandler handler) {

    }

    @JavascriptInterface
    public void jumpContentPage(JSONObject jsonObject, CompletionHandler handler) {
        // Only logs; for a null argument it also builds a result object locally.
        LogUtils.e(StringDecoder.decode(""), StringDecoder.decode(""));
        JSONObject ret = new JSONObject();
        if (jsonObject == null) {
            try {
                ret.put(StringDecoder.decode(""), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void jumpDouYinPage(JSONObject jsonObject, CompletionHandler handler) {
        LogUtils.e(StringDecoder.decode(""), StringDecoder.decode(""));
        JSONObject ret = new JSONObject();
        // A null argument returns before any navigation takes place.
        if (jsonObject == null) {
            try {
                ret.put(StringDecoder.decode(""), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }

        // optString yields an empty string when the key is absent, so the route is still opened
        // with an empty page value.
        String page = jsonObject.optString(StringDecoder.decode(""));
        ARouter.getInstance().build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), page)
                .withBoolean(StringDecoder.decode(""), true)
                .navigation();
    }

    @JavascriptInterface
    public void jumpDouYin(JSONObject jsonObject, CompletionHandler handler) {
        LogUtils.e(StringDecoder.decode(""), StringDecoder.decode(""));
        JSONObject ret = new JSONObject();
        // A null argument replies to the page with a JSON object holding 0 under a decoded key.
        if (jsonObject == null) {
            try {
                ret.put(StringDecoder.decode(""), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            handler.complete(ret.toString());
            return;
        }

        String url = jsonObject.optString(StringDecoder.decode(""));
        // An empty or missing URL gets the same 0 reply as a null argument.
        if (TextUtils.isEmpty(url)) {
            try {
                ret.put(StringDecoder.decode(""), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            handler.complete(ret.toString());
            return;
        }
        Intent i = new Intent();
        i.setData(Uri.parse(url));//Url 就是你要打开的网址
        i.setAction(StringDecoder.decode(""));
        // Checking resolveActivity first avoids ActivityNotFoundException when no installed app
        // handles the intent.
        if (i.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(i);
        } else {
            //没有可处理的应用时改用备用地址打开
            Uri uri = Uri.parse(StringDecoder.decode(""));
            Intent intent = new Intent(StringDecoder.decode(""), uri);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showShort(StringDecoder.decode(""));
            }
        }
    }
}

package com.xm.wifi.web.adView;

import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.telravik.tool.utils.Logger;
import com.telravik.tool.utils.ThreadHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.calvevan.app.StringDecoder;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class AdPreloadBridge {
    HashMap<String, SceneAdWorker> workers = new HashMap<>();
    HashMap<String, Boolean> adLoaded = new HashMap<>();
    private boolean isDestroyed = false;

    private void showAd(SceneAdWorker worker, JSONObject jsonObject1) {
        if (isDestroyed) {
            worker.destroy();
            return;
        }

        worker.configure(
                jsonObject1.optString(StringDecoder.decode("")),
                jsonObject1.optString(StringDecoder.decode("")));
        worker.showAd(ActivityUtils.getTopActivity());
    }

    public void showCachedAd(JSONObject jsonObject) {
        String adPosId = jsonObject.optString(StringDecoder.decode(""));
        SceneAdWorker worker = workers.get(adPosId);
        if (worker != null && adLoaded.get(adPosId)) {
            ThreadHelper.runOnMainThread(() -> showAd(worker, jsonObject));
        }
    }

    public void loadAd(JSONObject jsonObject, CompletionHandler handler, WebView webView)
            throws JSONException {
        StringDecoder.decode("");
        String adPosId = jsonObject.optString(StringDecoder.decode(""));
        String entrance = jsonObject.optString(StringDecoder.decode(""));
        String source = jsonObject.optString(StringDecoder.decode(""));
        JSONObject result = new JSONObject();
        result.put(StringDecoder.decode(""), adPosId);

        SceneAdWorker worker = workers.get(adPosId);
        adLoaded.put(adPosId, false);
        if (worker != null) {
            worker.destroy();
            worker = null;
        }

        if (worker == null) {
            SceneAdRequest adRequest = new SceneAdRequest(adPosId);
            adRequest.setActivityEntrance(entrance);
            adRequest.setActivitySource(source);


            worker = new SceneAdWorker(ActivityUtils.getTopActivity(), adRequest, null, new IAdListener() {
                @Override
                public void onAdClicked() {
                    Logger.logEvent(StringDecoder.decode(""));
                    try {
                        result.put(StringDecoder.decode(""), 3);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() + StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onAdClosed() {
                    Logger.logEvent(StringDecoder.decode(""));
                    try {
                        result.put(StringDecoder.decode(""), 6);
                        handler.complete(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() + StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }

                }

                @Override
                public void onAdFailed(String s) {
                    Logger.logEvent(StringDecoder.decode("") + s);
                    try {
                        result.put(StringDecoder.decode(""), 2);
                        handler.complete(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() + StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onAdShowed() {
                    Logger.logEvent(StringDecoder.decode(""));
                    try {
                        result.put(StringDecoder.decode(""), 4);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() + StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onAdShowFailed() {
                    Logger.logEvent(StringDecoder.decode(""));
                    try {
                        result.put(StringDecoder.decode(""), 5);
                        handler.complete(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() + StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onVideoFinish() {
                    Logger.logEvent(StringDecoder.decode(""));
                    try {
                        result.put(StringDecoder.decode(""), 7);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() + StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onAdLoaded() {
                    adLoaded.put(adPosId, true);
                    Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    try {
                        result.put(StringDecoder.decode(""), 1);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() + StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }

                }

                @Override
                public void onStimulateSuccess() {
                    Logger.logEvent(StringDecoder.decode(""));
                    try {
                        result.put(StringDecoder.decode(""), 8);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() + StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onRewardFinish() {
                    Logger.logEvent(StringDecoder.decode(""));
                    try {
                        result.put(StringDecoder.decode(""), 9);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() + StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }
            });
            workers.put(adPosId, worker);
        }

        worker.load();

    }

    public void release() {
        isDestroyed = true;
        adLoaded.clear();
        adLoaded = null;
        if (workers != null) {
            for (AdWorker worker : workers.values()) {
                if (worker != null) {
                    worker.destroy();
                }
            }
            workers.clear();
            workers = null;
        }
    }

}

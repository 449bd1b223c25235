package com.calvevan.major.business.web;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.calvevan.app.StringDecoder;
import com.calvevan.major.base.fragment.BaseFragment;
import com.calvevan.major.business.R;
import com.xm.ark.adcore.ad.view.ObservableWebView;
import com.xm.ark.adcore.utils.graphics.StatusBarHelper;
import com.xm.ark.adcore.web.SceneSdkWebView;
import com.xm.ark.adcore.web.SceneWebFragment;
import com.xm.ark.adcore.web.WebViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsTracker;
import unnamed.EvaluateJavascriptEvent;

/**
 * 网页内容fragment
 */
public class SceneSdkWebFragment extends BaseFragment {

    private static final String queryKey = StringDecoder.decode("");
    private boolean viewCreated = false;
    private SceneWebFragment webFragment;
    private SceneSdkWebView webView;

    //参数
    private String extraData;
    private String pageUrl;


    private boolean hasFlagParam() {
        try {
            Uri uri = Uri.parse(pageUrl = getArguments().getString(StringDecoder.decode("")));
            String param = uri.getQueryParameter(queryKey);
            if (StringDecoder.decode("").equals(param)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void sendPayload(String payload) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""),
                    payload == null ? "" : payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AnalyticsTracker.track2(StringDecoder.decode(""), jsonObject);

    }

    private void onWebLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            if (webView == null) {
                webView = (SceneSdkWebView) webFragment.findViewById(R.id.sign_fuli_webview);
                if (webView != null) {
                    ObservableWebView realWebView = (ObservableWebView) webView.getWebView();
                    realWebView.addJavascriptInterface(new DouYinWebInterface(getContext()));
                }
            }
        }
    }

    private void observeLifecycle(SceneWebFragment webFragment) {
        Lifecycle lifecycle = webFragment.getLifecycle();
        lifecycle.addObserver((LifecycleEventObserver)
                (source, event) -> {
                    onWebLifecycleEvent(source, event);
                });
    }

    private void readArguments() {
        if (getArguments() != null) {
            extraData = getArguments().getString(StringDecoder.decode(""), "");
            pageUrl = getArguments().getString(StringDecoder.decode(""));
        }
    }

    private void addWebFragment() {
        if (webFragment == null) {
            webFragment = SceneWebFragment.newInstance();
            webFragment.setUserVisibleHint(getUserVisibleHint());

            readArguments();

            webFragment.setUrl(this.pageUrl);
            observeLifecycle(webFragment);

            getChildFragmentManager().beginTransaction().add(R.id.fl_fragment, webFragment).commitAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void evaluateJavascriptEvent(EvaluateJavascriptEvent event) {
        if (webView != null && webView.getWebView() != null) {
            ObservableWebView realWebView = (ObservableWebView) webView.getWebView();
            StringDecoder.decode("");
            WebViewUtils.evaluateJs(realWebView, event.getScript());
        }
    }

    /**********************************************************************
     *************************** Define Lifecycle *************************
     **********************************************************************/

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        if (viewCreated && (getUserVisibleHint() || hasFlagParam())) {
            addWebFragment();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        StatusBarHelper.enableLightStatusBar(getActivity());

        viewCreated = true;
        return inflater.inflate(R.layout.fragment_sdk_web, container, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        sendPayload(extraData);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (viewCreated && (isVisibleToUser || hasFlagParam())) {
            addWebFragment();
        }

        if (webFragment != null) {
            webFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

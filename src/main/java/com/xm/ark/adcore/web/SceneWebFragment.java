package com.xm.ark.adcore.web;

import android.os.Build;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.R;
import com.xm.ark.base.BaseFragment;
import com.xm.ark.adcore.utils.common.UrlParams;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.statistics.support.ScenePathListener;

import java.util.HashMap;
import java.util.Map;

public class SceneWebFragment extends BaseFragment implements ScenePathListener {
    private SceneSdkWebView webView;
    private String url;
    private SceneAdPath defaultAdPath;
    private SceneAdPath pendingAdPath;

    // Adds the entrance and source of the ad path to the url
    private String buildUrl(String url, SceneAdPath adPath) {
        if (TextUtils.isEmpty(url)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return url;
        }

        if (adPath == null) {
            adPath = new SceneAdPath();
        }

        Map<String, String> extraParams = new HashMap<>();
        extraParams.put(StringDecoder.decode(""), adPath.getActivityEntrance());
        extraParams.put(StringDecoder.decode(""), adPath.getActivitySource());

        String result = UrlParams.appendParams(url, extraParams);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return result;
    }

    public static SceneWebFragment newInstance() {
        SceneWebFragment fragment = new SceneWebFragment();

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        int fuliFragment = R.layout.sceneadsdk_sign_fuli_fragment;

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return fuliFragment;
    }

    @Override
    protected void initData() {
        if (webView == null) {
            return;
        }

        webView.initDefaultJsInterface();

        SceneAdPath adPath = pendingAdPath != null ? pendingAdPath : defaultAdPath;
        webView.setAdPath(adPath);
        webView.loadUrl(buildUrl(url, adPath), true);
    }

    @Override
    protected void initView() {
        webView = (SceneSdkWebView) findViewById(R.id.sign_fuli_webview);
    }

    @Override
    public boolean onBackPressed() {
        if (webView != null) {
            boolean isBackPressEnabled = webView.isBackPressEnabled();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return isBackPressEnabled;
        }

        boolean onBackPressed = super.onBackPressed();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return onBackPressed;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }

        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (webView != null) {
            webView.onPause();
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getUserVisibleHint() && webView != null) {
            webView.onResume();
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setUrl(String url) {
        this.url = url;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (mIsInitData && webView != null) {
            if (isVisibleToUser) {
                webView.onResume();
            } else {
                webView.onPause();
            }
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onSelectionChanged(SceneAdPath adPath, boolean isSelect) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""))
                .append(isSelect)
                .append(StringDecoder.decode(""))
                .append(adPath != null ? adPath.toString() : "")
                .toString();

        if (!isSelect) {
            StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return;
        }

        if (!mIsInitData) {
            StringDecoder.decode("");
            pendingAdPath = adPath;
        } else {
            StringDecoder.decode("");
            webView.setAdPath(adPath);
            webView.loadUrl(buildUrl(url, adPath), true);
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}

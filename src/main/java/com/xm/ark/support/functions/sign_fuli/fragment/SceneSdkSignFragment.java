package com.xm.ark.support.functions.sign_fuli.fragment;

import android.graphics.Rect;

import androidx.core.widget.NestedScrollView;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.web.SceneSdkWebView;
import com.xm.ark.base.BaseFragment;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.sign_fuli.view.JudgeNestedScrollView;

import java.net.URLEncoder;

public class SceneSdkSignFragment extends BaseFragment {
    public static final String KEY_START_FROM = StringDecoder.decode("");
    private static final String pageTag = StringDecoder.decode("");
    /**
     * 从哪出来的页面
     */
    private String startFrom = StringDecoder.decode("");
    /**
     * 是否隐藏状态栏
     */
    private boolean isHideStatusBar = true;

    private SceneAdPath adPath;
    private SceneSdkWebView webView;
    private JudgeNestedScrollView scrollView;

    private Rect visibleRect = new Rect();

    public static SceneSdkSignFragment newInstance() {
        SceneSdkSignFragment fragment = new SceneSdkSignFragment();
        return fragment;
    }


    private String buildWebUrl() {
        String encodeStr = "";
        try {
            encodeStr = URLEncoder.encode(startFrom, StringDecoder.decode(""));
        } catch (Exception e) {
        }
        String url = NetSeverUtils.getWebUrl(StringDecoder.decode("") + encodeStr);
        return url;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sceneadsdk_sign_fuli_fragment;
    }

    @Override
    protected void initData() {
        if (webView != null) {
            webView.initDefaultJsInterface();
            webView.setAdPath(adPath);
            webView.loadUrl(buildWebUrl(), true);
        }
    }

    @Override
    protected void initView() {
        webView = (SceneSdkWebView) findViewById(R.id.sign_fuli_webview);
        webView.enablePullToRefresh(true);

    }


    @Override
    public boolean onBackPressed() {
        if (null != webView) {
            boolean canBack = webView.isBackPressEnabled();
            return canBack;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != webView) {
            webView.destroy();
            webView = null;
        }
        if (scrollView != null) {
            scrollView.removeCallbacks(null);
            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
            scrollView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != webView) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            if (null != webView) {
                webView.onResume();
            }
        }
    }

    public void setAdPath(SceneAdPath adPath) {
        this.adPath = adPath;
    }

    public void setIsHideStatusBar(boolean hideStatusBar) {
        isHideStatusBar = hideStatusBar;
    }

    public void setStartFrom(String from) {
        this.startFrom = from;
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
    }


}

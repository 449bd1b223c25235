package com.xm.wifi.web.component;

import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telravik.tool.core.bus.EventBusHelper;
import com.telravik.tool.utils.DeviceUtils2;
import com.telravik.tool.utils.Logger;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.web.WebViewUtils;
import com.xm.wifi.R;
import com.xm.wifi.fragment.BaseFragment;
import com.xm.wifi.web.BaseWebInterface;

import java.util.ArrayList;
import java.util.List;

import unnamed.PingUtils;
import unnamed.TokenHolder;

@Route(path = "/wifi/CommonWebViewFragment")
public class ClientCommonWebFragment extends BaseFragment {

    private SceneSdkWebView webView;

    private BaseWebInterface webInterface;

    @Autowired(name = "htmlUrl")
    protected String htmlUrl = "";

    //待在 onResume 时执行的脚本
    private final List<String> pendingScripts = new ArrayList<>();

    private void injectEvent(TokenHolder event) {
        if (webView == null)
            return;
        String token = event.getToken();
        Logger.d(StringDecoder.decode(""));

        String formatTemplate = WebViewUtils.formatTemplate(StringDecoder.decode(""), token);
        PingUtils.evaluate(webView.getWebView(),formatTemplate);
    }

    private void subscribeEvents() {
        EventBusHelper.subscribe(StringDecoder.decode(""), this, TokenHolder.class, event -> {
            injectEvent(event);
        });
    }

    @Override
    protected void initView() {
        Logger.d(StringDecoder.decode("") + htmlUrl);
        webView = (SceneSdkWebView) findViewById(R.id.sign_fuli_webview);
        View topView = findViewById(R.id.top_space);

        if (getActivity() != null) {
            int flags = getActivity().getWindow().getAttributes().flags;
            if ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0) {//全屏的时候不需要占位
                if (htmlUrl.contains(StringDecoder.decode(""))){
                    topView.setVisibility(View.VISIBLE);
                    topView.getLayoutParams().height = DeviceUtils2.getStatusBarHeight(getContext());
                }
            }

        }

    }

    @Override
    public boolean onBackPressed() {
        if (webView != null) {
            return webView.onBackPressed();
        }
        return super.onBackPressed();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.override_sceneadsdk_sign_fuli_fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        if (webInterface != null) {
            webInterface.destroy();
            webInterface = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && webView != null){
            webView.onResumeWebView();
        }
        if (pendingScripts.size() > 0){
            for (String script: pendingScripts) {
                Logger.d(StringDecoder.decode("") + script);
                PingUtils.evaluate(webView.getWebView(),script);
            }
            pendingScripts.clear();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (visibilityAware) {
            if (webView != null){
                if (isVisibleToUser){
                    webView.onResumeWebView();
                }else {
                    webView.onPause();
                }
            }
        }
    }

    @Override
    protected void initEvents() {
        subscribeEvents();
    }

    @Override
    public void loadHtml(){
        if (webView != null){
            webView.setupDefaultJsInterface();
            webInterface = new BaseWebInterface(webView.getWebView());
            webView.addJsInterface(webInterface);
            webView.loadUrl(htmlUrl,true);
        }
    }
}

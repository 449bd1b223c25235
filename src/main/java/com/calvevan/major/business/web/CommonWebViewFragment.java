/*
 * Shows a titled web page in a SceneSdkWebView, with the title and URL taken from the fragment
 * arguments. onCreateView inflates the layout, reads the arguments, sets the WebView data
 * directory for secondary processes, and only then builds and loads the WebView. After that, the
 * WebView follows the fragment: it pauses in onPause, resumes or pauses when the visibility hint
 * changes, and is destroyed in onDestroy. onActivityCreated makes the status bar blend with the
 * page.
 */
package com.calvevan.major.business.web;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calvevan.app.StringDecoder;
import com.calvevan.major.base.fragment.BaseFragment;
import com.calvevan.major.business.R;
import com.xm.ark.adcore.utils.graphics.StatusBarHelper;
import com.xm.ark.adcore.web.SceneSdkWebView;

public class CommonWebViewFragment extends BaseFragment {
    private String title;
    private String url;
    /**
     * Stays true when the fragment has no arguments. It is passed as the second argument to
     * loadUrl.
     */
    private boolean queryFlag = true;
    SceneSdkWebView webView;
    View rootView;
    /**
     * Set only by initView, so visibility hints that arrive before onCreateView do not touch the
     * WebView.
     */
    private boolean viewInitialized;

    /**
     * Needs rootView to be inflated and the arguments to be parsed, since it reads both the title
     * and the URL.
     */
    private void initView() {
        viewInitialized = true;
        webView = rootView.findViewById(R.id.common_webview);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        rootView.findViewById(R.id.img_back).setVisibility(View.GONE);
        webView.enablePullToRefresh(true);
        webView.initDefaultJsInterface();
        webView.loadUrl(url, queryFlag);
    }

    /**
     * Without arguments, title and url stay null and queryFlag keeps its default of true.
     */
    private void parseArguments() {
        if (getArguments() == null) {
            return;
        }
        title = getArguments().getString(StringDecoder.decode(""));
        url = getArguments().getString(StringDecoder.decode(""));
        Uri uri = Uri.parse(url);
        // Replaces the default with the result of comparing one query parameter of the URL against
        // a decoded constant.
        queryFlag = TextUtils.equals(uri.getQueryParameter(StringDecoder.decode("")), StringDecoder.decode(""));
    }

    /**
     * From Android P, WebViews in different processes of one app must use separate data
     * directories. The suffix must be set before any WebView is created in the process, which is
     * why onCreateView calls this before initView.
     */
    private void setWebViewDataDirectory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(getContext());
            if (!getContext().getPackageName().equals(processName)) {//判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Finds this process's name by matching its pid in the list of running app processes. It
     * returns null when the context is null or no entry matches.
     */
    private String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View fadeStatusBar = findViewById(R.id.fade_status_bar);
        //处理沉浸式状态栏
        if (fadeStatusBar != null && getHostActivity() != null) {
            StatusBarHelper.applyFadeStatusBar(getHostActivity(), fadeStatusBar);
            StatusBarHelper.enableLightStatusBar(getHostActivity());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_common_web, container, false);
        parseArguments();
        setWebViewDataDirectory();
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is cleared after destroy, so later lifecycle callbacks skip the destroyed
        // view.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * Pager-driven visibility changes resume or pause the page, so hidden pages stop their
     * activity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewInitialized && (webView != null)) {
            if (isVisibleToUser) {
                webView.onResume();
            } else {
                webView.onPause();
            }
        }
    }
}

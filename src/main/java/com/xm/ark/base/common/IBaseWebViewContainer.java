package com.xm.ark.base.common;

import android.app.Activity;
import android.view.ViewGroup;

import com.xm.ark.base.beans.AdModuleExcitationBean;

/**
 * 网页容器(活动、片段、内嵌网页视图)向 JS 接口提供的操作
 */
public interface IBaseWebViewContainer {
    void close();

    void reload();

    void pullToRefresh();

    void onRefreshComplete();

    void enableOnBackPressed(boolean enabled);

    void enableOnResumeOnPause(boolean enabled);

    void enablePullToRefresh(boolean enabled);

    void enableReloadWhenLogin(boolean enabled);

    void showLoadingPage();

    void hideLoadingPage();

    void showLoadingDialog();

    void hideLoadingDialog();

    /**
     * Takes the raw JSON text from the page, in the form ActionBarButtonList reads.
     */
    void setActionButtons(String actionButtons);

    void updateTipStatus(int status);

    ViewGroup getBannerContainer();

    ViewGroup getNativeAdGroup();

    /**
     * A fragment container can satisfy this with its own Fragment.getActivity.
     */
    Activity getActivity();

    void showRewardView(AdModuleExcitationBean rewardView);

    void showExitRewardView(AdModuleExcitationBean rewardView);
}

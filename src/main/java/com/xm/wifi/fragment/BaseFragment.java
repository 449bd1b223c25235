package com.xm.wifi.fragment;

/**
 * 网页 Fragment 的父类: 布局加载, initListeners 时订阅事件, 首次 onResume 时加载页面
 */
public abstract class BaseFragment extends BaseLayoutFragment {
    /** 在 ViewPager 中时, 可见性变化随之暂停/恢复页面 */
    protected boolean visibilityAware = false;

    /**
     * Event subscriptions are set up along with the listeners.
     */
    @Override
    protected void initListeners() {
        initEvents();
    }

    /**
     * Pages load through loadHtml; subclasses override that, not loadData.
     */
    @Override
    public void loadData() {
        loadHtml();
    }

    protected void initEvents() {
    }

    public void loadHtml() {
    }
}

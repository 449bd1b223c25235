package com.calvevan.major.module.main.view;

import androidx.annotation.Nullable;

import com.calvevan.major.module.main.bean.MainTabBean;

import java.util.List;

/** The main page as MainTabPresenter drives it. */
public interface MainTabView {

    /**
     * tabs may be null. fromCache tells a cached list from a fresh one.
     */
    void setTabs(@Nullable List<MainTabBean> tabs, boolean fromCache);

    void setFloatTimes(int times);

    void setFloatVisible(boolean visible);

    void showGuideHint();
}

package com.xm.ark.adcore.web;

import androidx.annotation.NonNull;

import unnamed.ZoomableLayout;

public interface RefreshListener {
    /**
     * The layout that triggered the refresh is marked non-null.
     */
    void onRefresh(@NonNull ZoomableLayout refreshLayout);
}

package com.xm.ark.statistics.support;

import com.xm.ark.base.common.ad.SceneAdPath;

public interface ScenePathListener {
    /**
     * 场景选择回调
     *
     */
    void onSelectionChanged(SceneAdPath currentSceneAdPath, boolean isDataChanged);
}

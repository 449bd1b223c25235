package com.xm.ark.statistics.support;

import androidx.viewpager.widget.ViewPager;

import com.xm.ark.base.common.ad.SceneAdPath;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * page 滑动后当前 page 结算回调
 *
 */
public abstract class IScenePageOnChangeListener implements ViewPager.OnPageChangeListener {
    private Map<Integer, SceneAdPath> pathMap = new HashMap<>();
    private int currentPosition;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        ScenePathListener prePageCallback = getPageCallback(position);
        SceneAdPath path = getCurrentPath();
        if (prePageCallback != null) {
            SceneAdPath preSceneAdPath = pathMap.get(position);
            if (preSceneAdPath == null) {
                preSceneAdPath = defaultPath;
            }
            prePageCallback.onSelectionChanged(path, !isSamePath(path, preSceneAdPath));
        }
        pathMap.put(position, new SceneAdPath(path));
        currentPosition = position;
        onSelectionUpdated();
    }

    private SceneAdPath defaultPath;

    /**
     * 页面选中处理完成后调用，子类可按需覆写
     */
    public void onSelectionUpdated() {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public abstract ScenePathListener getPageCallback(int position);

    public abstract SceneAdPath getCurrentPath();

    private boolean isSamePath(SceneAdPath currentPath, SceneAdPath preSceneAdPath) {
        return currentPath != null && preSceneAdPath != null &&
                Objects.equals(preSceneAdPath.getActivityEntrance(), currentPath.getActivityEntrance()) &&
                Objects.equals(preSceneAdPath.getActivitySource(), currentPath.getActivitySource());
    }
}

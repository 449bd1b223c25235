package com.xm.ark.base.common.ad;

/**
 * 广告请求: 广告位 id 与入口路径
 */
public class SceneAdRequest {
    private final String adProductId;
    private SceneAdPath adPath;

    public SceneAdRequest(String adProductId) {
        this(adProductId, null);
    }

    public SceneAdRequest(String adProductId, SceneAdPath adPath) {
        this.adProductId = adProductId;
        // A null path becomes an empty one so the entrance and source accessors never hit null.
        this.adPath = adPath == null ? new SceneAdPath() : adPath;
    }

    public String getAdProductId() {
        return adProductId;
    }

    /**
     * 广告位 id 的文本(上报时转为数字)
     */
    public String getSceneAdIdInt() {
        return adProductId;
    }

    public String getActivityEntrance() {
        return adPath.getActivityEntrance();
    }

    public String getActivitySource() {
        return adPath.getActivitySource();
    }

    public void setAdPath(SceneAdPath adPath) {
        // Pass a non-null path: unlike the constructor, null is stored as is and the entrance and
        // source accessors would then throw.
        this.adPath = adPath;
    }

    public void setActivityEntrance(String activityEntrance) {
        adPath.setActivityEntrance(activityEntrance);
    }

    public void setActivitySource(String activitySource) {
        adPath.setActivitySource(activitySource);
    }
}

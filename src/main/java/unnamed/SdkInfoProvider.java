package unnamed;

import com.xm.ark.statistics.support.JsonParamMatcher;

/**
 * 统计的上传过滤(交给 StatisticsManager.registerActivityCallbacks)
 */
public class SdkInfoProvider {
    /**
     * Returns a new filter on each call, built with null.
     */
    public JsonParamMatcher getSdkInfo() {
        return new UploadEventFilter(null);
    }
}

package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telravik.tool.bucket.AppBootstrap;
import com.telravik.tool.utils.Logger;

@Route(path = "/toolstatistics/statistics")
public class StatisticsService implements IStatisticsService {

    @Override
    public void init(Context context) {
    }


    @Override
    public String getUploadUrl() {
        return AppBootstrap.getReporter().getUploadUrl();
    }

    @Override
    public String getConfigUrl() {
        return AppBootstrap.getReporter().getConfigUrl();
    }

    @Override
    public String getChannelId() {
        return AppBootstrap.getReporter().getChannelId();
    }

    @Override
    public String getAppKey() {
        return AppBootstrap.getReporter().getAppKey();
    }

    @Override
    public String getReportUrl() {
        return AppBootstrap.getReporter().getReportUrl();
    }

    @Override
    public String getDebugUrl() {
        return AppBootstrap.getReporter().getDebugUrl();
    }

    @Override
    public String getDistinctIdPrefix() {
        boolean hasOldRules = DistinctIdRules.getRule(AppBootstrap.getReporter().getProductId()).getFirst();
        Logger.log("common_launch_log", "当前产品id=" + AppBootstrap.getReporter().getProductId() + ",是否有旧DistinctId规则=" + hasOldRules + "，规则前缀是=" + DistinctIdRules.getRule(AppBootstrap.getReporter().getProductId()).getSecond());
        if (hasOldRules) {
            return DistinctIdRules.getRule(AppBootstrap.getReporter().getProductId()).getSecond();
        }
        Logger.log("common_launch_log", "当前产品id=" + AppBootstrap.getReporter().getProductId() + "没有旧的DistinctId规则，使用默认的前缀=" + AppBootstrap.getReporter().getProductId() + "-");
        return AppBootstrap.getReporter().getProductId() + "-";
    }
}

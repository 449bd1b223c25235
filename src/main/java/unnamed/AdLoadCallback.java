package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;

/**
 * 广告统计的回调
 */
public interface AdLoadCallback {
    /**
     * 统计相关的逻辑
     *
     * @param statisticsAdBean 统计相关的数据
     * @param adLoader         广告加载
     */
    void recordCacheStatistics(StatisticsAdBean statisticsAdBean, AdLoader adLoader);
}

package com.xm.ark.adcore.ad.loader;

/**
 * 保存胜出与次优的广告加载器
 */
class LoadResultHolder {
    public AdLoader winner;
    public AdLoader runnerUp;
}

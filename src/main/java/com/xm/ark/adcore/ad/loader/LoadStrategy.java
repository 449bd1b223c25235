package com.xm.ark.adcore.ad.loader;

/**
 * 广告加载策略接口
 */
public interface LoadStrategy {

    /**
     * 检查当前是否可以加载
     * @return 是否可以被加载
     */
    boolean checkLoadable();

    /**
     * 创建开始加载的任务
     */
    Runnable createStartTask();

    /**
     * 加载完成时的处理
     */
    void onLoadFinished();

    /**
     * 广告展示逻辑
     */
    void showAd();

    /**
     * 执行一次加载
     */
    void startOnce();

}

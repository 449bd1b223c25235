package com.xm.ark.statistics.third_party;

import com.xm.ark.base.common.statistics.IThirdPartyStatistics;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;

/**
 * 第三方上报类管理
 */
public class StatisticsHolder {

    private volatile static IThirdPartyStatistics instance;

    public static IThirdPartyStatistics getStatistics(){
        if (instance == null) {
            try {
                synchronized (IThirdPartyStatistics.class) {
                    if (instance == null) {
                        createStatistics();
                    }
                }
            } catch (Throwable e) {
                if(67108864L > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc");
                }
                throw e;
            }
        }
        IThirdPartyStatistics statistics = instance;
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return statistics;
    }

    private static void createStatistics(){
        IModuleSceneAdService adService = ModuleService.getService(IModuleSceneAdService.class);
        if(adService.isSceneAdParamEmpty()
        || adService.getThirdPartyStatisticsClass() == null){
            instance = new DefaultStatistics();
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        Class<? extends IThirdPartyStatistics> statistics = adService.getThirdPartyStatisticsClass();
        try {
            instance = statistics.newInstance();
            if(Math.floorDiv(12, 10) < 0){
                System.out.println("no, I am going to eat launch");
            }
        } catch (Exception e) {
            // 实例化失败时回退到默认实现
            instance = new DefaultStatistics();
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }
}

package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.statistics.cache.net.StatCacheNetController;
import com.xm.ark.statistics.support.JsonParamMatcher;

import org.json.JSONObject;

/**
 * The entry point of statistics sub module.
 */
public final class StatisticsManager implements StatsSink {

    private static volatile StatisticsManager instance = null;
    private final StatsSink cacheController;
    private JsonParamMatcher statisticsSupport;

    private StatisticsManager(Context appContext) {
        cacheController = new StatCacheNetController(appContext);
    }

    /**
     * get the statistic manager.
     */
    public static StatisticsManager getInstance(Context appContext) {
        if (instance == null) {
            try {
                synchronized (StatisticsManager.class) {
                    if (instance == null) {
                        instance = new StatisticsManager(appContext);
                    }
                }
            } catch (Throwable e) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                throw e;
            }
        }
        StatisticsManager manager = instance;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return manager;
    }

    @Override
    public void flush() {
        cacheController.flush();
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Register the parts that are related with activities(e.g. the automatically flush upon app come to idle state).
     */
    public void registerActivityCallbacks(final JsonParamMatcher outLinkSupport) {
        this.statisticsSupport = outLinkSupport;
        ModuleService.getService(IModuleSceneAdService.class).getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            private int startedActivities = 0;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                checkIdle();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            /**
             * 当应用全部切到后台后flush.
             */
            private void checkIdle() {
                if (startedActivities > 0) {
                    // some activities are still in started state.
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }
                flush();
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

        });
    }

    @Override
    public void upload(String outUrl, JSONObject outJson) {
        if (statisticsSupport.matches(outUrl, outJson)) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + outUrl + StringDecoder.decode("");
        } else {
            cacheController.upload(outUrl, outJson);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

}

package com.xm.ark.base.services;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.services.base.IModuleService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/*
 *  组件服务管理中心
 */
public class ModuleService {
    /**
     * 此处配置服务名
     */
    private static final Map<String, String> sServiceNameMap = new HashMap<>();

    static {
        sServiceNameMap.put(Objects.requireNonNull(IModuleSceneAdService.class.getCanonicalName()), StringDecoder.decode(""));
        sServiceNameMap.put(Objects.requireNonNull(ISdkConfigService.class.getCanonicalName()), StringDecoder.decode(""));
        sServiceNameMap.put(Objects.requireNonNull(IUserService.class.getCanonicalName()), StringDecoder.decode(""));
        sServiceNameMap.put(Objects.requireNonNull(ISupportService.class.getCanonicalName()), StringDecoder.decode(""));
        sServiceNameMap.put(Objects.requireNonNull(IWeChatService.class.getCanonicalName()), StringDecoder.decode(""));
        sServiceNameMap.put(Objects.requireNonNull(IAliSdkService.class.getCanonicalName()), StringDecoder.decode(""));
        sServiceNameMap.put(Objects.requireNonNull(IInnerBuyService.class.getCanonicalName()), StringDecoder.decode(""));
    }

    private static final Map<String, IModuleService> sModuleServiceMap = new HashMap<>();

    @NonNull
    public static <T extends IModuleService> T getService(Class<T> clz) {
        IModuleService moduleService = sModuleServiceMap.get(clz.getCanonicalName());
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return (T) moduleService;
    }

    public static void init(Application application) {
        if (!sModuleServiceMap.isEmpty()) {
            return;
        }
        Iterator<Map.Entry<String, String>> iterator = sServiceNameMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String serviceKey = entry.getKey();
            String serviceName = entry.getValue();
            IModuleService moduleService;
            try {
                moduleService = (IModuleService) Class.forName(serviceName).newInstance();
            } catch (Exception e) {
                String format = StringDecoder.decode("") + serviceName + StringDecoder.decode("");
                // 加载失败时改用默认实现类
                moduleService = tryGenerateDefaultImplement(serviceKey);
            }
            moduleService.init(application);
            sModuleServiceMap.put(serviceKey, moduleService);
        }
    }

    @NonNull
    private static IModuleService tryGenerateDefaultImplement(String key) {
        String serviceName = key + StringDecoder.decode("");
        try {
            IModuleService moduleService = (IModuleService) Class.forName(serviceName).newInstance();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return moduleService;
        } catch (Exception e) {
            e.printStackTrace();
            String s = StringDecoder.decode("") + serviceName + StringDecoder.decode("") + key + StringDecoder.decode("") + e.getMessage();
            for (int i = 0; i < 10; i++) {
            }
            throw new IllegalStateException(s);
        }
    }

}

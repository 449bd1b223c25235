package com.zx.a.device;

import android.content.Context;

import com.calvevan.app.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class ModuleRegistry {
    public static Map<Class<? extends DatabaseHolder>, DatabaseHolder> moduleInstances = new HashMap<>();


    public static void init(Context context,
                            Class<? extends DatabaseHolder> moduleGroup,
                            Class<? extends BaseDatabase>... providerTypes) throws IllegalAccessException,
            InstantiationException {
        context = context.getApplicationContext();
        DatabaseHolder module = moduleInstances.get(moduleGroup);
        if (module == null) {
            module = (DatabaseHolder) moduleGroup.newInstance();
            moduleInstances.put(moduleGroup, module);
        }

        for (Class<? extends BaseDatabase> providerType : providerTypes) {
            BaseDatabase provider = module.providers.get(providerType);
            if (provider == null) {
                provider = providerType.newInstance();
                module.providers.put(providerType, provider);
            }
            provider.manager = module;
        }

        if (!module.initialized.getAndSet(true)) {
            module.helper = new ModuleTask(module,
                    context,
                    module.getDatabaseName(),
                    null,
                    module.getVersion()
            );

            for (Class<? extends BaseDatabase> providerType : module.providers.keySet()) {
                BaseDatabase provider = module.providers.get(providerType);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends BaseDatabase> T getModule(Class<? extends DatabaseHolder> moduleGroupClazz, Class<T> providerType) {
        DatabaseHolder module = moduleInstances.get(moduleGroupClazz);
        if (module == null) throw new RuntimeException(Strings.builder(StringDecoder.decode(""))
                                                               .append(moduleGroupClazz.getSimpleName())
                                                               .append(StringDecoder.decode("")).toString());
        T provider = (T) module.providers.get(providerType);
        if (provider == null) throw new RuntimeException(Strings.builder(StringDecoder.decode(""))
                                                                 .append(providerType.getSimpleName())
                                                                 .append(StringDecoder.decode(""))
                                                                 .append(module.getDatabaseName())
                                                                 .toString());
        return provider;
    }

}

package com.xm.ark.base.services.base;

import android.app.Application;

/**
 * 组件服务, {@link com.xm.ark.base.services.ModuleService} 创建后调用 init
 */
public interface IModuleService {
    void init(Application application);
}

package com.xm.ark.base.services;

import android.content.Context;

import com.xm.ark.base.services.base.IModuleService;

public interface ISdkConfigService extends IModuleService {
    int getAdShowTimes(Context context);

    int getAdClickTimes(Context context);
}

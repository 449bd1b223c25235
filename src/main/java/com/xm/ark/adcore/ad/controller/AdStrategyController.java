package com.xm.ark.adcore.ad.controller;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.base.net.ICommonRequestListener;

/**
 * 全局广告配置(GlobalConfigBean)的请求, 走 CommerceController 的商业化接口
 */
public class AdStrategyController extends CommerceController {
    private static volatile AdStrategyController instance;

    private AdStrategyController(Application application) {
        super(application);
    }

    /**
     * The application from the first call is kept; later arguments are ignored.
     */
    public static AdStrategyController getInstance(Application application) {
        if (instance == null) {
            synchronized (AdStrategyController.class) {
                if (instance == null) {
                    instance = new AdStrategyController(application);
                }
            }
        }
        return instance;
    }

    public void requestStrategy(ICommonRequestListener listener) {
        requestCommerce(response -> {
            // A null parse reports failure with a null message.
            GlobalConfigBean bean = JSON.parseObject(response.toString(), GlobalConfigBean.class);
            if (bean != null) {
                listener.onSuccess(bean);
            } else {
                listener.onFail(null);
            }
        }, error -> listener.onFail(error.getMessage()));
    }
}

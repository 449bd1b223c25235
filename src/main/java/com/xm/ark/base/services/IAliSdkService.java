package com.xm.ark.base.services;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.beans.ali.IAliCallback;
import com.xm.ark.base.beans.ali.IAliPayCallBack;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.base.services.base.IModuleService;

/**
 * 阿里SDK服务
 */
@Keep
public interface IAliSdkService extends IModuleService {

    void callAliLoginAuthorize(Activity activity, boolean isDebug, IAliCallback callback);

    void pay(Activity activity, String type, String orderInfo, IAliPayCallBack callback);

    void subscribe(Context context, String productId);

    @Keep
    final class EmptyService extends BaseModuleService implements IAliSdkService {
        public static final String ERROR_MSG = StringDecoder.decode("");

        @Override
        public void callAliLoginAuthorize(Activity activity, boolean isDebug, final IAliCallback callback) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void pay(Activity activity, String subject, String orderInfo, IAliPayCallBack callback) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void subscribe(Context context, String productId) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
}

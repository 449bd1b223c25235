package com.xm.ark.base.services;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.Keep;

import com.calvevan.app.StringDecoder;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.base.services.base.IModuleService;
import com.xm.ark.base.services.function.FunctionInnerBuy;
import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CallBackListener;

import org.json.JSONArray;

@Keep
public interface IInnerBuyService extends IModuleService, FunctionInnerBuy {

    String TAG = StringDecoder.decode("");

    final class EmptyService extends BaseModuleService implements IInnerBuyService {

        private static final String ERROR_MSG = StringDecoder.decode("");

        public EmptyService() {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }

        @Override
        public void setUserId(String userId) {
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public String getUserId() {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return null;
        }

        @Override
        public void bindPhoneToGlobalUser(String phone, CallBackListener<String> callBack, CallBackErrorListener errorListener) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void queryCommodityList(CallBackListener<JSONArray> callBack, CallBackErrorListener errorListener) {
            StringDecoder.decode("");
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void getGlobalUser(CallBackListener<GlobalUser> callBack) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void queryCommodityList(String appId, CallBackListener<JSONArray> callBack, CallBackErrorListener errorListener) {
            StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void orderWithCommodity(OrderConfig config, CallBackListener<OrderResult> callBack, CallBackErrorListener errorListener) {
            StringDecoder.decode("");
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void orderWithCommodity(Activity activity, int platform, OrderConfig config, CallBackListener<OrderResult> callBack, CallBackErrorListener errorListener) {
            StringDecoder.decode("");
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void queryOrderStatus(String orderId, CallBackListener<OrderStatus> callBack, CallBackErrorListener errorListener) {
            StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void subscribeCommodityByAlipay(OrderConfig config, CallBackListener<OrderResult> callBack, CallBackErrorListener errorListener) {
            StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void queryOrderHistoryList(CallBackListener<JSONArray> callBack, CallBackErrorListener errorListener) {
            StringDecoder.decode("");
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
}

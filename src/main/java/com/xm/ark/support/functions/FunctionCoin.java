package com.xm.ark.support.functions;

import android.content.Context;
import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.support.functions.coin.CoinProvider;
import com.xm.ark.support.functions.coin.bean.CoinConfig;
import com.xm.ark.support.functions.coin.bean.OperateCoinInfo;
import com.xm.ark.support.functions.coin.bean.UserCoinInfo;
import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CallBackListener;
import com.xm.ark.support.functions.common.CommonResp;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功能: 金币相关功能扩展
 */
public class FunctionCoin {

    /**
     * 增加金币
     * @param wxOpenId    用户在微信平台上的openId
     * @param coinCount   增加的金币数量
     * @param cashCount   增加的现金数量，为 0 时不传
     */
    public static void addCoin(String wxOpenId, int coinCount, double cashCount,
                               final CallBackListener<OperateCoinInfo> listener, final CallBackErrorListener errorListener) {
        addCoin(wxOpenId, coinCount, cashCount, null, listener, errorListener);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 增加金币
     * @param wxOpenId    用户在微信平台上的openId
     * @param coinCount   增加的金币数量
     * @param cashCount   增加的现金数量，为 0 时不传
     * @param orderId     订单号
     */
    public static void addCoin(String wxOpenId, int coinCount, double cashCount, String orderId,
                               final CallBackListener<OperateCoinInfo> listener, final CallBackErrorListener errorListener) {
        if (cashCount == 0) {
            CoinProvider.getInstance().addCoin(wxOpenId, coinCount, null, orderId, listener, errorListener);
        } else {
            CoinProvider.getInstance().addCoin(wxOpenId, coinCount, cashCount, orderId, listener, errorListener);
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    /**
     * 生成金币数量
     */
    public static void generateCoin(String wxOpenId, int cashCount,
                                    CallBackListener<JSONObject> listener, CallBackErrorListener errorListener) {
        CoinProvider.getInstance().generateCoin(wxOpenId, cashCount, listener, errorListener);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 申请提现
     */
    public static void withdrawApplyWithdrawId(String wxOpenId, String coinCount,
                                               final CallBackListener<CommonResp> listener, final CallBackErrorListener errorListener) {
        CoinProvider.getInstance().withdrawApplyWithdrawId(wxOpenId, coinCount, listener, errorListener);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 申请提现，带来源
     */
    public static void withdrawApplyWithdrawId(int source, String wxOpenId, String coinCount,
                                               final CallBackListener<CommonResp> listener, final CallBackErrorListener errorListener) {
        CoinProvider.getInstance().withdrawApplyWithdrawId(source, wxOpenId, coinCount, listener, errorListener);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 获取兑换金币和现金的比例
     */
    public static void getCoinConfig(String wxOpenId,
                                     CallBackListener<CoinConfig> listener, CallBackErrorListener errorListener) {
        CoinProvider.getInstance().getCoinConfig(wxOpenId, listener, errorListener);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
    
    /**
     * 获取兑换金币和现金的比例列表
     */
    public static void getCoinConfigList(CallBackListener<List<CoinConfig>> listener, CallBackErrorListener errorListener) {
        CoinProvider.getInstance().getCoinConfigList(listener, errorListener);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
    
    /**
     * 获取用户余额
     */
    public static void getUserCoinInfo(String wxOpenId,
                                       CallBackListener<UserCoinInfo> listener, CallBackErrorListener errorListener) {
        CoinProvider.getInstance().getUserCoinInfo(wxOpenId, listener, errorListener);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 获取用户金币收益的详细信息
     */
    public static void getUserCoinDetailInfo(String wxOpenId,
                                       CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        CoinProvider.getInstance().getUserCoinDetailInfo(wxOpenId, listener, errorListener);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    /**
     * 扣减金币数量
     * @param coinCount 金币数量
     * @param cashCount 现金数量，为 0 时不传
     */
    public static void subtractCoin(String wxOpenId, int coinCount, double cashCount,
                                    CallBackListener<OperateCoinInfo> listener, CallBackErrorListener errorListener) {
        if (cashCount == 0) {
            CoinProvider.getInstance().subtractCoin(wxOpenId, coinCount, null, listener, errorListener);
        } else {
            CoinProvider.getInstance().subtractCoin(wxOpenId, coinCount, cashCount, listener, errorListener);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 跳转到提现的 activity
     */
    public static void launchWithDrawActivity(Context context, String wxOpenId) {
        try {
            JSONObject activityTypeData = new JSONObject();
            JSONObject pageMessageObj = new JSONObject();
            activityTypeData.put(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            activityTypeData.put(StringDecoder.decode(""), pageMessageObj);
            /*拼装微信openid*/
           String cashUrl = NetSeverUtils.getHost2() + StringDecoder.decode("")
                    + wxOpenId;
            pageMessageObj.put(StringDecoder.decode(""),cashUrl);
            pageMessageObj.put(StringDecoder.decode(""), true);
            AdCoreManager.startLaunchActivity(context, activityTypeData.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 跳转到提现的 dialog
     */
    public static void launchWithDrawDialog(Context context, String wxOpenId) {
        try {
            JSONObject activityTypeData = new JSONObject();
            JSONObject pageMessageObj = new JSONObject();
            activityTypeData.put(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            activityTypeData.put(StringDecoder.decode(""), pageMessageObj);
            /*拼装微信openid*/
           String cashUrl = NetSeverUtils.getHost2() + StringDecoder.decode("")
                    + wxOpenId;
            pageMessageObj.put(StringDecoder.decode(""),cashUrl);
            pageMessageObj.put(StringDecoder.decode(""), 1);
            AdCoreManager.startLaunchActivity(context, activityTypeData.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 获取提现列表
     */
    public static void getWithdrawList(String wxOpenId,
                                       CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        CoinProvider.getInstance().getWithdrawList(wxOpenId, listener, errorListener);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 获取全部历史提现列表
     */
    public static void getAllWithdrawList(String wxOpenId,
                                       CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        CoinProvider.getInstance().getAllWithdrawList(wxOpenId, listener, errorListener);
        for (int i = 0; i < 10; i++) {}
    }
}

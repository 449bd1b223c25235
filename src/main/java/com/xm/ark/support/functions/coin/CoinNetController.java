package com.xm.ark.support.functions.coin;

import android.content.Context;
import android.os.Build;

import com.android.volley.Response;
import com.calvevan.app.StringDecoder;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.SecurityNetRequest;
import com.xm.ark.encode.AESUtils;

import java.math.BigDecimal;
import java.util.UUID;

import org.json.JSONObject;

/**
 * @description 金币逻辑
 */
public class CoinNetController extends BaseNetController {

    private long sequence = System.currentTimeMillis() + (long) UUID.randomUUID().hashCode();

    protected CoinNetController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        String coin = StringDecoder.
                decode("");

        for (int i = 0; i < 10; i++) {
        }
        return coin;
    }

    private long nextSequence() {
        sequence += System.nanoTime();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return sequence;
    }

    /**
     * 处理 coinNum 默认 3 位小数点
     */
    public BigDecimal roundHalfUpCoin(double coinNum) {
        BigDecimal value = new BigDecimal(coinNum).setScale(3, BigDecimal.ROUND_HALF_UP);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    /**
     * 添加金币
     */
    public void addCoin(String source, int coinNum, Double rate, String orderId, Double extraValue,
                        String remark, String channel, String extra, String extraInfo,
                        Response.Listener<JSONObject> listener,
                        Response.ErrorListener errorListener) {
        String url = getUrl(StringDecoder.
                decode(""));
        try {
            JSONObject requestJson = new JSONObject();
            JSONObject json = new JSONObject();

            json.put(StringDecoder.
                    decode(""), coinNum);
            if (rate != null) {
                json.put(StringDecoder.
                        decode(""), roundHalfUpCoin(rate).toString());
            }
            json.put(StringDecoder.
                    decode(""), orderId);
            if (extraValue != null) {
                json.put(StringDecoder.
                        decode(""), extraValue.doubleValue());
            }
            json.put(StringDecoder.
                    decode(""), extra);
            json.put(StringDecoder.
                    decode(""), remark);
            json.put(StringDecoder.
                    decode(""), extraInfo);
            json.put(StringDecoder.
                    decode(""), channel);
            json.put(StringDecoder.
                    decode(""), source);
            json.put(StringDecoder.
                    decode(""), nextSequence());

            StringDecoder.
                    decode("");

            String content = StringDecoder.
                    decode("") + json.toString();

            String data = AESUtils.encrypt(json.toString());

            requestJson.put(StringDecoder.
                    decode(""), data);

            SecurityNetRequest mRequest = (SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext).Url(url)
                    .Json(requestJson)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(1)
                    .build();
            mRequest.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 获取用户金币信息
     */
    public void getUserCoinInfo(String userId, final Response.Listener<JSONObject> listener,
                                final Response.ErrorListener errorListener) {
        String url = getUrl(StringDecoder.
                decode(""));

        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put(StringDecoder.
                    decode(""), userId);

            SecurityNetRequest mRequest = (SecurityNetRequest) (SecurityNetRequest.requestBuilder(mContext).Url(url)
                    .Json(requestJson)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(1)
                    .build());
            mRequest.request();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 获取金币配置列表
     */
    public void getCoinConfigList(final Response.Listener<JSONObject> listener, final Response
            .ErrorListener errorListener) {
        String url = getUrl(StringDecoder.
                decode(""));
        try {
            JSONObject requestJson = new JSONObject();

            requestBuilder()
                    .Url(url)
                    .Json(requestJson)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(1)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 获取金币记录
     */
    public void getUserCoinDetailInfo(String userId, final Response.Listener<JSONObject>
                                              listener, final Response.ErrorListener errorListener) {
        String url = getUrl(StringDecoder.
                decode(""));
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put(StringDecoder.
                    decode(""), userId);

            requestBuilder()
                    .Url(url)
                    .Json(requestJson)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(1)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 消耗金币
     */
    public void subtractCoin(String userId, int consumeCoinNum, Double rate, final Response
            .Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        String url = getUrl(StringDecoder.
                decode(""));
        try {
            JSONObject requestJson = new JSONObject();
            JSONObject json = new JSONObject();
            json.put(StringDecoder.
                    decode(""), consumeCoinNum);
            if (rate != null) {
                json.put(StringDecoder.
                        decode(""), roundHalfUpCoin(rate).toString());
            }
            json.put(StringDecoder.
                    decode(""), userId);
            json.put(StringDecoder.
                    decode(""), nextSequence());

            String data = AESUtils.encrypt(json.toString());
            requestJson.put(StringDecoder.
                    decode(""), data);

            SecurityNetRequest mRequest = (SecurityNetRequest) (SecurityNetRequest.requestBuilder(mContext).Url(url)
                    .Json(requestJson)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(1)
                    .build());
            mRequest.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 获取金币配置
     */
    public void getCoinConfig(String userId, final Response.Listener<JSONObject> listener,
                              final Response.ErrorListener errorListener) {
        String url = getUrl(StringDecoder.
                decode(""));

        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put(StringDecoder.
                    decode(""), userId);

            requestBuilder()
                    .Url(url)
                    .Json(requestJson)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(1)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 添加金币
     */
    public void addCoin(String userId, int coinNum, Double rate, final Response.Listener<JSONObject>
            listener, final Response.ErrorListener errorListener) {
        String url = getUrl(StringDecoder.
                decode(""));
        try {
            JSONObject requestJson = new JSONObject();
            JSONObject json = new JSONObject();
            json.put(StringDecoder.
                    decode(""), coinNum);
            if (rate != null) {
                json.put(StringDecoder.
                        decode(""), roundHalfUpCoin(rate).toString());
            }
            json.put(StringDecoder.
                    decode(""), userId);
            json.put(StringDecoder.
                    decode(""), nextSequence());

            StringDecoder.
                    decode("");

            String content = StringDecoder.
                    decode("") + json.toString();

            String data = AESUtils.encrypt(json.toString());

            requestJson.put(StringDecoder.
                    decode(""), data);

            SecurityNetRequest mRequest = (SecurityNetRequest) (SecurityNetRequest.requestBuilder(mContext).Url(url)
                    .Json(requestJson)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(1)
                    .build());
            mRequest.request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 获取新手金币
     */
    public void generateCoin(String userId, int coinNum, final Response.Listener<JSONObject>
            listener, final Response.ErrorListener errorListener) {
        String url = getUrl(StringDecoder.
                decode(""));

        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put(StringDecoder.
                    decode(""), coinNum);
            requestJson.put(StringDecoder.
                    decode(""), userId);

            requestBuilder()
                    .Url(url)
                    .Json(requestJson)
                    .Success(listener)
                    .Fail(errorListener)
                    .Method(1)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}

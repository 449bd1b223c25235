package com.xm.ark.support.functions.wechatTask;

import android.content.Context;

import com.android.volley.Request;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.core.launch.LaunchDispatcher;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信任务: 按位置向服务端取任务的跳转配置, 交给 LaunchDispatcher 执行
 */
public class WechatTaskController extends BaseNetController {

    /**
     * volatile for the double-checked locking in getIns.
     */
    private static volatile WechatTaskController ins;

    private WechatTaskController(Context context) {
        super(context);
    }

    /**
     * Only the first caller's context is used, reduced to its application context; later contexts
     * are ignored.
     */
    public static WechatTaskController getIns(Context context) {
        if (ins == null) {
            synchronized (WechatTaskController.class) {
                if (ins == null) {
                    ins = new WechatTaskController(context.getApplicationContext());
                }
            }
        }
        return ins;
    }

    @Override
    protected String getFunName() {
        return StringDecoder.decode("");
    }

    public void getAndExecWxTask(String position) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response text goes straight to LaunchDispatcher; failures are dropped with no
        // callback or retry.
        requestBuilder().Url(getUrl(StringDecoder.decode(""))).Json(json)
                .Success(response -> LaunchDispatcher.handleLaunchConfig(mContext, response.toString()))
                .Fail(error -> { })
                .Method(Request.Method.POST)
                .build()
                .request();
    }
}

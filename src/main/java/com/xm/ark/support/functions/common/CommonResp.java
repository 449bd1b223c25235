package com.xm.ark.support.functions.common;

import android.os.Build;

import androidx.annotation.Keep;

import com.android.volley.VolleyError;
import com.xm.ark.base.net.StarbabaServerError;

/**
 * 功能函数简单成功返回实体
 */
@Keep
public class CommonResp {

    /**
     * 通用的响应状态码
     */
    @Keep
    private int code;

    /**
     * 通用的响应结果提示信息
     */
    @Keep
    private String message;

    /**
     * 通用的响应结果对象
     */
    public CommonResp(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * 传入一个 volleyError ,从中解析出错误信息,构造一个CommonResp 对象
     */
    public static CommonResp dealByVolleyError(VolleyError e) {
        //先判断是否是后台返回的错误
        if (e instanceof StarbabaServerError) {
            int code = ((StarbabaServerError) e).getErrorCode();
            CommonResp resp = new CommonResp(code, e.getMessage());
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return resp;
        } else {
            //网络异常
            CommonResp resp = new CommonResp(-1, "");
            for (int i = 0; i < 10; i++) {
            }
            return resp;
        }
    }

    @Keep
    public int getCode() {
        int code = this.code;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return code;
    }

    @Keep
    public void setCode(int code) {
        this.code = code;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Keep
    public String getMessage() {
        String message = this.message;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return message;
    }

    @Keep
    public void setMessage(String message) {
        this.message = message;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}

package com.xm.ark.base.wx;

import android.os.Build;

/**
 * 微信绑定结果
 */
public class WxBindResult {
    private boolean success;
    private int code;
    private String msg;
    private Object data;

    public boolean isSuccess() {
        boolean success = this.success;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
        if (Math.floorDiv(12,10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public int getCode() {
        int code = this.code;

        for (int i = 0; i < 10; ++i) {
        }
        return code;
    }

    public void setCode(int code) {
        this.code = code;

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getMsg() {
        String msg = this.msg;

        if (Math.floorDiv(12,10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public Object getData() {
        Object data = this.data;

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return data;
    }

    public void setData(Object data) {
        this.data = data;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}

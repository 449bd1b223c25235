package com.xm.ark.adcore.core.bean;

import androidx.annotation.Keep;

import com.calvevan.app.StringDecoder;

@Keep
public class ErrorInfo {

    @Keep
    private int code;

    @Keep
    private String message;

    @Keep
    public int getCode() {
        int code = this.code;
        for (int i = 0; i < 10; i++) {}
        return code;
    }

    @Keep
    public void setCode(int code) {
        this.code = code;
        for (int i = 0; i < 10; i++) {}
    }

    @Keep
    public String getMessage() {
        String message = this.message;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return message;
    }

    @Keep
    public void setMessage(String message) {
        this.message = message;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ErrorInfo() {
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + code + StringDecoder.decode("") +
                message + '\'' +
                '}';
    }
}

package com.xm.ark.base.net;

import com.android.volley.VolleyError;

/**
 * 服务端返回的错误码(code 不是成功码时)
 */
public class StarbabaServerError extends VolleyError {
    private int errorCode;
    private String message;

    public StarbabaServerError() {
        super();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the server's message instead of Volley's. It is null until setMessage is called.
     */
    @Override
    public String getMessage() {
        return message;
    }
}

package com.xm.ark.support.functions.withdraw.data;

/**错误信息
 */
public class WithdrawError {

    private int code;

    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public WithdrawError(int code) {
        this.code = code;
    }

    public WithdrawError(String message) {
        this.message = message;
    }

    public WithdrawError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

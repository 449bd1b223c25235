package com.qq.e.comm.util;

/** Stand-in for the Tencent ad SDK's (not served) error: what every load of the stand-ins answers with. */
public class AdError {
    /** The stand-ins' one answer: no ad (the SDK is not here). */
    public static final AdError NO_AD = new AdError(5004, "no ad: ad SDK not present");

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

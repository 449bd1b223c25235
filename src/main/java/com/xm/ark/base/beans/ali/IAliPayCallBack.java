package com.xm.ark.base.beans.ali;

public interface IAliPayCallBack {
    void paySuccess();

    /**
     * Failure carries a numeric code and a message; success carries nothing.
     */
    void payFail(int code, String msg);
}

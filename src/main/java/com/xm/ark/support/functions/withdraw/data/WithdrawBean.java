package com.xm.ark.support.functions.withdraw.data;

import java.io.Serializable;
import java.math.BigDecimal;

public class WithdrawBean implements Serializable {
    /**
     * 剩余可提现
     */ private BigDecimal extractableMoney;
    /**
     * 提示信息
     */ private String msg;
    /**
     * 剩余金币数
     */ private int remainderCoin;

    public BigDecimal getExtractableMoney() {
        return extractableMoney;
    }

    public String getMsg() {
        return msg;
    }

    public int getRemainderCoin() {
        return remainderCoin;
    }

    public void setExtractableMoney(BigDecimal extractableMoney) {
        this.extractableMoney = extractableMoney;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRemainderCoin(int remainderCoin) {
        this.remainderCoin = remainderCoin;
    }
}

package com.xm.ark.base.common.account;

import java.math.BigDecimal;

/**
 * 账户信息
 */
public class UserInfoBean {
    private CoinBean userCoin;
    /**
     * BigDecimal keeps decimal amounts exact; coin counts stay in CoinBean.
     */
    private BigDecimal balance;

    public CoinBean getUserCoin() {
        return userCoin;
    }

    public void setUserCoin(CoinBean userCoin) {
        this.userCoin = userCoin;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}

package com.calvevan.major.business.net.bean.coin;

/** The server's answer to a coin award: the coins granted. */
public class CoinResponseData {
    /**
     * 0 when the server leaves it out.
     */
    private int coinCount;

    public int getCoinCount() { return coinCount; }
    public void setCoinCount(int coinCount) { this.coinCount = coinCount; }
}

package com.calvevan.major.business.net.bean.coin;

/** The coin award a page shows: the reward, the user's coins and what they are worth, its ads. */
public class CoinAwardInfo {
    /**
     * All amounts are strings kept as the server sent them, and nothing here parses them.
     */
    private String reward;
    private String allCoin;
    private String exchangeMoney;
    private String btnContent;
    private String rewardUnit;
    private String flowAd;
    private String videoAd;
    /**
     * False when the server leaves it out.
     */
    private boolean autoAddVideoAward;

    /**
     * Plain getters and setters; the JSON parser fills the fields through them.
     */
    public String getReward() { return reward; }
    public void setReward(String reward) { this.reward = reward; }
    public String getAllCoin() { return allCoin; }
    public void setAllCoin(String allCoin) { this.allCoin = allCoin; }
    public String getExchangeMoney() { return exchangeMoney; }
    public void setExchangeMoney(String exchangeMoney) { this.exchangeMoney = exchangeMoney; }
    public String getBtnContent() { return btnContent; }
    public void setBtnContent(String btnContent) { this.btnContent = btnContent; }
    public String getRewardUnit() { return rewardUnit; }
    public void setRewardUnit(String rewardUnit) { this.rewardUnit = rewardUnit; }
    public String getFlowAd() { return flowAd; }
    public void setFlowAd(String flowAd) { this.flowAd = flowAd; }
    public String getVideoAd() { return videoAd; }
    public void setVideoAd(String videoAd) { this.videoAd = videoAd; }
    public boolean isAutoAddVideoAward() { return autoAddVideoAward; }
    public void setAutoAddVideoAward(boolean autoAddVideoAward) { this.autoAddVideoAward = autoAddVideoAward; }
}

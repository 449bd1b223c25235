package com.xm.ark.adcore.ad.loader;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.config.AdConfigManager;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.math.BigDecimal;
import java.math.RoundingMode;

import unnamed.AdStatisticsReporter;

/**
 * s2s广告加载器
 */
public abstract class S2sAdLoader extends AdLoader {
    /**
     * 竞败时上报的价格（分）
     */
    protected int priceCents;
    @Deprecated
    protected boolean biddingWin;
    protected String s2sPriceToken;
    /**
     * 服务端返回的 S2S 价格
     */
    protected Double s2sPrice;
    /**
     * 竞胜时上报的价格（分）
     */
    protected int winPriceCents;
    /**
     * 竞败时胜出的对手
     */
    protected AdLoader competitorLoader;
    /**
     * 竞胜时的对手
     */
    protected AdLoader biddingWinner;
    /**
     * 非空时上报竞败结果
     */
    protected String lossNoticeId;
    /**
     * 非空时上报竞胜结果
     */
    protected String winNoticeId;

    public S2sAdLoader(Context context, AdSource adData, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener IAdListener, AdWorkerParams adWorkerParams, String key) {
        super(context, adData, positionConfigItem, IAdListener, adWorkerParams, key);
    }


    @Override
    protected void biddingECPMLoss(AdLoader otherAdLoader) {
        super.biddingECPMLoss(otherAdLoader);
        if (!isBiddingMode()) {
            return;
        }
        biddingWin = false;
        addLoadMode(BIDDING_STATUS_LOSS);
        removeLoadMode(BIDDING_STATUS_SUCCESS);
        competitorLoader = otherAdLoader;
        priceCents = computeLossPriceCents(otherAdLoader.getEcpmByProperty());
        String logTagWinId = StringDecoder.decode("") + competitorLoader.getEcpmByProperty() + StringDecoder.decode("") + priceCents + StringDecoder.decode("");
        String logTagLossId = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + priceCents + StringDecoder.decode("");
        sendBidStatUrls();
        String logTagNotifyWinner = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + priceCents;
        if(!AdConfigManager.getInstance().shouldSkipRequest()){
            loadFailStat(StringDecoder.decode(""));
        }
        if (!TextUtils.isEmpty(lossNoticeId)) {
            //上报竞败结果
            AdStatisticsReporter.reportFillResult(mStatisticsAdBean, false, priceCents);
        }
    }


    @Override
    protected void biddingECPMWin(AdLoader otherAdLoader) {
        super.biddingECPMWin(otherAdLoader);
        if (!isBiddingMode()) {
            return;
        }
        biddingWin = true;
        addLoadMode(BIDDING_STATUS_SUCCESS);
        removeLoadMode(BIDDING_STATUS_LOSS);

        biddingWinner = otherAdLoader;
        winPriceCents = computeWinPriceCents();
        String logTagWinId = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + winPriceCents + StringDecoder.decode("");
        requestSourceUrl();
        String logTagNotifyWinner = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + winPriceCents;
        if (!TextUtils.isEmpty(winNoticeId)) {
            //上报竞胜结果
            AdStatisticsReporter.reportFillResult(mStatisticsAdBean, true, winPriceCents);
        }
    }

    protected void startBidding() {
        String logTagHeader = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("");
        startCountTime();
        loadAd();
    }

    protected abstract void sendBidStatUrls();

    protected abstract void requestSourceUrl();

    protected abstract void loadAd();


    protected void onS2sPriceReceived(String s2sPriceToken, Double s2sPrice, String winNoticeId, String lossNoticeId) {
        this.s2sPriceToken = s2sPriceToken;
        this.s2sPrice = s2sPrice;
        this.winNoticeId = winNoticeId;
        this.lossNoticeId = lossNoticeId;
        setCurADSourceEcpmPrice(s2sPrice);
        resetLoadAdTimeOutHandler();
        mStatisticsAdBean.setS2sRequestPriceTime(SystemClock.uptimeMillis());
        String logTag = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + s2sPrice;
        biddingS2SGetPriceSuccess();
    }

    /**
     * 计算竞胜时应上报的出价
     *
     * @return 竞胜出价（分）
     */
    protected int computeWinPriceCents() {
        BigDecimal winPrice = AdConfigManager.getInstance().getWinPrice();
        //随机让价 1~5 分
        double price = 1.0 + Math.floor(Math.random() * 5.0);

        double otherPrice = 0;
        if (biddingWinner != null) {
            otherPrice = biddingWinner.getEcpmByProperty();
        } else {
            otherPrice = getEcpmByProperty();
        }
        double myPrice = Math.min(getEcpmByProperty() - price * 0.01, otherPrice + winPrice.doubleValue());//自身价格减让价与对手价格加补价，取较小值
        BigDecimal cents = BigDecimal.valueOf(myPrice).multiply(BigDecimal.valueOf(100));
        return Math.max(0, cents.intValue());//换算成分，不小于0
    }


    /**
     * 计算竞败时应上报的出价
     *
     * @param otherPrice 对手价格
     * @return 竞败出价（分）
     */
    protected int computeLossPriceCents(double otherPrice) {
        //配置中的补价
        BigDecimal lossPrice = AdConfigManager.getInstance().getLossPrice();
        return BigDecimal.valueOf(otherPrice).add(lossPrice).multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.DOWN).intValue();
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    protected boolean isBiddingModeS2s() {
        return true;
    }

}

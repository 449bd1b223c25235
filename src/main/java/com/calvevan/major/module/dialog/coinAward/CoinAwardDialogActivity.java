package com.calvevan.major.module.dialog.coinAward;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.calvevan.app.StringDecoder;
import com.calvevan.major.R;
import com.calvevan.major.base.activity.BaseSimpleActivity;
import com.calvevan.major.business.net.bean.coin.CoinAwardInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.utils.common.RewardTextHelper;
import com.xm.ark.ext.AdWorkerExt;
import com.xm.ark.support.views.ticker.TickerView;

import kotlin.Unit;

import unnamed.AdLoader2;

@Route(path = "/main/Dialog/CoinAwardDialog")
public class CoinAwardDialogActivity extends BaseSimpleActivity<CoinAwardPresenter>
        implements CoinAwardView {

    ImageView lightImage;
    FrameLayout adContainer;
    TickerView titleTicker;
    TextView getCoinButton;
    TextView leftTitle;
    TextView titleRight;
    TextView contentTitle;
    TextView contentTip;

    @Autowired
    String infoJson;
    @Autowired
    boolean autoAddReward;
    private CoinAwardInfo awardInfo;

    @Override
    protected CoinAwardPresenter createPresenter() {
        return new CoinAwardPresenter(this, this);
    }

    @Override
    protected void initViews() {
        adContainer = findViewById(R.id.fl_coin_award_ad_layout);

        lightImage = findViewById(R.id.iv_coin_award_dialog_light);
        titleTicker = findViewById(R.id.tv_coin_award_dialog_title);

        leftTitle = findViewById(R.id.tv_coin_award_dialog_title_left);
        titleRight = findViewById(R.id.tv_coin_award_dialog_title_right);

        getCoinButton = findViewById(R.id.tv_coin_award_dialog_get_coin_btn);
        findViewById(R.id.ll_coin_award_dialog_get_coin_btn).setOnClickListener(v -> onGetCoinClick(v));

        contentTitle = findViewById(R.id.tv_coin_award_dialog_content_title);
        contentTip = findViewById(R.id.tv_coin_award_dialog_content_tip);
        findViewById(R.id.iv_coin_award_dialog_close).setOnClickListener(v -> onCloseClick(v));


        try {


            awardInfo = JSON.parseObject(infoJson, CoinAwardInfo.class);
            if (autoAddReward) {
                final int reward = Integer.parseInt(awardInfo.getReward());
                final int allCoins = Integer.parseInt(awardInfo.getAllCoin());
                final int newAllCoins = reward + allCoins;
                awardInfo.setAllCoin(String.valueOf(newAllCoins));
                awardInfo.setExchangeMoney(String.format(StringDecoder.decode(""), newAllCoins / 10000f));
            }


        } catch (Exception e) {

            awardInfo = new CoinAwardInfo();
            e.printStackTrace();
        }

        loadFlowAd();

        loadVideoAd();
        refreshViews();
        startButtonAnimation();
        startLightRotation();
    }

    /**
     * 刷新视图
     */
    private void refreshViews() {
        final String coinCount = awardInfo.getReward();
        final String allCoins = awardInfo.getAllCoin();
        final String exchangeMoney = awardInfo.getExchangeMoney();

        final String buttonText = awardInfo.getBtnContent();

        String moneyUnit;
        if (TextUtils.isEmpty(awardInfo.getRewardUnit())) {
            moneyUnit =   RewardTextHelper.resolveRewardUnit();
        } else {
            moneyUnit = awardInfo.getRewardUnit();
        }

        leftTitle.setText(getString(R.string.congratulations_text));
        titleTicker.setText(coinCount);
        titleRight.setText(moneyUnit);

        contentTitle.setText(String.format(StringDecoder.decode(""), moneyUnit));
        String string = String.format(StringDecoder.decode(""), allCoins, exchangeMoney);
        contentTip.setText(Html.fromHtml(string));

        getCoinButton.setText(buttonText);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coin_award_page;
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onGetCoinClick(View v) {

        if (awardInfo != null && awardInfo.isAutoAddVideoAward()) {

            if (!videoAdReady) {
                Toast.makeText(getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            videoAdWorker.show(this);
        } else {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {
        // 返回键禁用
    }

    private AdWorkerExt flowAdWorker;
    private AdWorkerExt videoAdWorker;
    private boolean videoAdReady;

    private void loadFlowAd() {
        if (flowAdWorker != null) {
            return;
        }
        String flowAd = awardInfo.getFlowAd();

        flowAdWorker = AdLoader2.createAdWorkerWithCallback(
                this,
                TextUtils.isEmpty(flowAd) ? StringDecoder.decode("") : flowAd,
                adContainer,
                new FlowAdCallback(this));
        AdLoader2.loadAd(flowAdWorker);
    }

    private void loadVideoAd() {
        if (videoAdWorker != null) {
            return;
        }
        if (awardInfo != null && !awardInfo.isAutoAddVideoAward()) {
            return;
        }

        String videoAd = awardInfo.getVideoAd();

        videoAdWorker = AdLoader2.createAdWorker(
                this,
                TextUtils.isEmpty(videoAd) ? StringDecoder.decode("") : videoAd,

                null,
                new VideoAdLoadedCallback(this),
                null, null, null, null, null, null, null,
                new VideoRewardCallback(this)

        );
        AdLoader2.loadAd(videoAdWorker);
    }

    /**
     * 数据接口
     */
    private Unit requestCoinAward() {

        if (presenter != null) {

            presenter.loadCoinAward();
        }
        return null;
    }

    @Override
    protected boolean isDialogCancelable() {
        return true;
    }

    private Unit showFlowAd() {
        if (flowAdWorker != null) {
            flowAdWorker.show(this);
        }
        return null;
    }

    /**
     * Dialog头部图片旋转
     */
    private void startLightRotation() {
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //设置动画执行时间
        rotate.setDuration(3000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.RESTART);
        //开始动画

        lightImage.startAnimation(rotate);
    }

    /**
     * 中间的领取按钮缩放动画
     */
    private void startButtonAnimation() {
        Animation concurrentAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_sign_btn_tip_scale);
        if (concurrentAnim != null) {
            concurrentAnim.setInterpolator(new LinearInterpolator());
            getCoinButton.startAnimation(concurrentAnim);
        }
    }

    @Override
    public void onCoinsAwarded(int coinCount) {
        runOnUiThread(() -> addCoins(coinCount));
    }

    private void addCoins(int coinCount) {
        try {


            final int allCoins = Integer.parseInt(awardInfo.getAllCoin()) + coinCount;
            awardInfo.setAllCoin(String.valueOf(allCoins));
            awardInfo.setExchangeMoney(String.format(StringDecoder.decode(""), allCoins / 10000f));
            awardInfo.setReward(String.valueOf(coinCount));
            refreshViews();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getCoinButton.setVisibility(View.GONE);


    }

    @Override
    public void onAwardError(String errorMessage) {
        runOnUiThread(() -> showToast(errorMessage));
    }

    private void showToast(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    public Unit onFlowAdLoaded() {
        showFlowAd();
        return null;
    }

    public Unit onVideoAdLoaded() {
        setVideoAdReady();
        return null;
    }


    private Unit setVideoAdReady() {
        videoAdReady = true;
        return null;
    }

    public Unit onVideoAdRewarded() {
        requestCoinAward();
        return null;
    }
}

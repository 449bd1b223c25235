package com.xm.ark.support.functions.WinningDialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calvevan.app.StringDecoder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.ad.view.AdaptationImageView;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.launch.LaunchDispatcher;
import com.xm.ark.adcore.utils.common.RewardTextHelper;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.common.ad.DoubleRequestSaver;
import com.xm.ark.base.common.ad.IDoubleListener;
import com.xm.ark.base.common.ad.IGeneralDialogDoubleRequest;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.common.events.WheelEvent;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.statistics.AdStatsReporter;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.WinningDialog.controller.WinningDialogController;
import com.xm.ark.support.functions.wechatTask.WechatTaskController;
import com.xm.ark.support.views.CommonRewardGiftView;
import com.xm.ark.support.views.ticker.TickerView;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 通用的中奖弹窗
 */
public class GeneralWinningDialog extends BaseActivity implements View.OnClickListener {
    public static final int DOUBLE_CODE = 10004;
    private static final String sceneKey = StringDecoder.decode("");
    public static final String CONFIG = StringDecoder.decode("");
    public static final String CONFIG_JSON_OBJECT = StringDecoder.decode("");
    public static final String CONFIG_STRING = StringDecoder.decode("");
    private Context context;
    private RelativeLayout contentLayout;
    private GeneralWinningDialogBean dialogBean;
    private AdWorker doubleAdWorker;
    private AdWorker afterDoubleAdWorker;
    private AdWorker closeAdWorker;
    private AdWorker bannerAdWorker;
    private TickerView tickerView;
    private LinearLayout adLayout;
    private TextView doubleBtn;
    private IGeneralDialogDoubleRequest doubleRequest;

    private TextView tipsView;
    private Timer countDownTimer;
    private TextView countDownView; // 倒计时显示
    private ImageView closeView; // 关闭按钮
    private ImageView newUserTag; // 新人标签
    private TextView numAnimView; // 翻倍数量动画
    private Button moreBtn; // 更多按钮

    private boolean doubleAdLoaded;
    private boolean closeAdLoaded;
    private boolean flowAdLoaded;

    private CommonRewardGiftView rewardGiftView;

    private View animView;

    private TextView rewardTipView;

    /**
     * 3秒倒计时
     */
    private int countDown = 3;
    private static final String defaultTitleImage = StringDecoder.decode("");

    private SceneAdPath adPath;

    private Handler handler = new Handler();

    private void applyAdPath(SceneAdRequest sceneAdRequest) {
        sceneAdRequest.setAdPath(adPath);
    }

    /**
     * 设置显示广告布局的显示或隐藏
     */
    private void setAdLayoutVisible(final int visibleFlag) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adLayout.setVisibility(visibleFlag == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * 设置奖励数字布局的显示或隐藏
     */
    private void setTickerLayoutVisible(final int reward) {
        if (reward == -1) {
            findViewById(R.id.sceneAdSdk_ticker_linner_layout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.sceneAdSdk_ticker_linner_layout).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示领取动画
     */
    private void showGiftAnimation() {
        if (rewardGiftView == null) {
            rewardGiftView = new CommonRewardGiftView(this);
            ViewGroup view = (ViewGroup) getWindow().getDecorView();
            view.addView(rewardGiftView, -1, -1);
        }

        rewardGiftView.openGiftAnimation(() -> showCloseAd());
    }

    private Runnable displayMoreBtnTask = this::showMoreBtn;

    private void renderBean() {
        if (dialogBean == null) {
            finish();
            return;
        }
        updateCloseType(dialogBean.getCloseType());
        updateNewUserTag(dialogBean.getNewUser());
        showTip(dialogBean.getShowTip());
        updateHeadImage(dialogBean.getHasHideHeadImage());
        showTitleImage(dialogBean.getHasShowTitleImage());
        updateMoreBtn(dialogBean.getIsShowMoreBtn(), dialogBean.getMoreBtnText());
        if (dialogBean.getThirdPartyDoubleBefore() != null && dialogBean.getThirdPartyDoubleBefore() != null) {
            tickerView.setText(String.format(StringDecoder.decode("") + dialogBean.getThirdPartyDoubleBefore().length() + StringDecoder.decode(""), 0), false);
            tickerView.setText(dialogBean.getThirdPartyDoubleBefore());
        } else {
            String reward = String.valueOf(dialogBean.getReward());
            tickerView.setText(String.format(StringDecoder.decode("") + reward.length() + StringDecoder.decode(""), 0), false);
            tickerView.setText(reward);
        }

        //有奖励提示 则展示
        if (!TextUtils.isEmpty(dialogBean.getRewardTip())) {
            findViewById(R.id.general_winning_unit1).setVisibility(View.GONE);
            findViewById(R.id.general_winning_unit2).setVisibility(View.VISIBLE);
            rewardTipView.setVisibility(View.VISIBLE);
            rewardTipView.setText(dialogBean.getRewardTip());
        }

        setAdLayoutVisible(dialogBean.getIsShowAd());
        setTickerLayoutVisible(dialogBean.getReward());
        startArrowAnimation();

        if (!TextUtils.isEmpty(dialogBean.getWindowName())) {
            //上报弹窗名称
            AdStatsReporter.getInstance(getApplicationContext()).reportSimpleEvent(dialogBean
                    .getWindowName());
        }
    }

    /**
     * 加载双倍广告
     */
    private void loadDoubleAd() {
        // 如果没有配置双倍广告 则直接返回
        if (dialogBean != null) {
            if (dialogBean != null && dialogBean.getIsShowDoubleBtn() == 1 && doubleAdWorker == null) {
                SceneAdRequest adRequest = new SceneAdRequest(dialogBean.getPosition());
                applyAdPath(adRequest);
                doubleAdWorker = new AdWorker(this, adRequest, null, new AdEventAdapter() {
                    @Override
                    public void onAdLoaded() {
                        if (dialogBean != null) {
                            doubleAdLoaded = true;
                            updateDoubleBtn(dialogBean.getIsShowDoubleBtn());
                        }
                    }

                    @Override
                    public void onAdFailed(String errMsg) {
                        String s = StringDecoder.decode("") + errMsg;
                    }

                    @Override
                    public void onAdShowed() {
                        loadAfterDoubleAd();
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdShowFailed() {
                    }

                    /**
                     * 广告跳过或完整播放完回调方法
                     */
                    @Override
                    public void onRewardFinish() {
                        updateDoubleBtn(0);
                        showDialog();
                        // 通知服务端双倍领取
                        if (dialogBean.getRequestDoubleJsonString() != null) {
                            WinningDialogController.getIns(context).thirdPartyDouble(dialogBean.getRequestDoubleJsonString());
                        } else if (doubleRequest != null) {
                            requestDoubleReward();
                        } else {
                            WinningDialogController.getIns(context).requestWheelCoinDouble(dialogBean.getCoinDetailId(), dialogBean.getBusinessType(), dialogBean
                                    .getCoinDetailType());
                        }
                    }

                    @Override
                    public void onVideoFinish() {
                    }

                    @Override
                    public void onAdClosed() {
                        if (afterDoubleAdWorker != null) {
                            afterDoubleAdWorker.showAd(GeneralWinningDialog.this);
                        }
                    }
                });
                doubleAdWorker.load();
            }
        }
    }

    /**
     * 显示提示文案
     */
    private void showTip(String showTip) {
        TextView textView = (TextView) findViewById(R.id.sceneadsdk_show_tip);
        if (showTip != null && !showTip.isEmpty()) {
            textView.setText(showTip);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 解析intent传过来的bean
     */
    private void parseIntentBean() {
        try {
            Intent intent = getIntent();
            if (intent.getStringExtra(CONFIG_STRING) != null) {
                dialogBean = JSON.parseObject(intent.getStringExtra(CONFIG_STRING), GeneralWinningDialogBean.class);
            } else if (intent.getSerializableExtra(CONFIG_JSON_OBJECT) != null) {
                dialogBean = (GeneralWinningDialogBean) intent.getSerializableExtra(CONFIG_JSON_OBJECT);
            } else {
                ToastUtils.makeText(this, StringDecoder.decode(""), 1).show();
            }
            Parcelable parcelableExtra = intent.getParcelableExtra(StringDecoder.decode(""));
            if (parcelableExtra != null) {
                adPath = (SceneAdPath) parcelableExtra;
            } else {
                adPath = new SceneAdPath();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 加载下面的信息流广告
     */
    private void loadBannerAd() {
        if (dialogBean != null && dialogBean.getIsShowAd() == 1 && bannerAdWorker == null) {
            AdWorkerParams adWorkerParams = new AdWorkerParams();
            adWorkerParams.setBannerContainer((ViewGroup) findViewById(R.id.xmSceneAdContainer));
            SceneAdRequest adRequest = new SceneAdRequest(dialogBean.getFlowPosition());
            applyAdPath(adRequest);
            bannerAdWorker = new AdWorker(this, adRequest, adWorkerParams, new AdEventAdapter() {
                @Override
                public void onAdLoaded() {
                    if (bannerAdWorker != null) {
                        bannerAdWorker.showAd(GeneralWinningDialog.this);
                        openFlowAdAnimation();
                    }
                }

                @Override
                public void onAdFailed(String errMsg) {
                    String s = StringDecoder.decode("") + errMsg;
                    setAdLayoutVisible(0);
                }

                @Override
                public void onAdShowed() {
                }

                @Override
                public void onAdClicked() {
                    reportEvent(StringDecoder.decode(""));
                }

                @Override
                public void onAdClosed() {
                    setAdLayoutVisible(0);
                }

                @Override
                public void onAdShowFailed() {
                    setAdLayoutVisible(0);
                }

                @Override
                public void onStimulateSuccess() {
                }

                @Override
                public void onVideoFinish() {

                }
            });
            bannerAdWorker.load();
        }
    }

    /**
     * 埋点上报
     */
    private void reportEvent(String action) {
        HashMap map = new HashMap<>();
        map.put(StringDecoder.decode(""), action);
        map.put(StringDecoder.decode(""), String.valueOf(dialogBean.getReward()));
        map.put(StringDecoder.decode(""), dialogBean.getCoinFrom());
        map.put(StringDecoder.decode(""), dialogBean.getFromTitle());
        AdStatsReporter.getInstance(this).reportEventMap(StringDecoder.decode(""), map);
    }

    /**
     * 开启箭头动画
     */
    private void startArrowAnimation() {
        if (animView != null) {
            TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_PARENT, -1f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 1f);
            translateAnimation.setDuration(1200);
            translateAnimation.setFillAfter(true);
            animView.startAnimation(translateAnimation);
        }
    }

    /**
     * 展示标题图片
     */
    private void showTitleImage(String imageUrl) {
        final ImageView titleImage = (ImageView) findViewById(R.id.sceneadsdk_title_image);
        if (imageUrl == null) {
            titleImage.setVisibility(View.GONE);
        } else if (imageUrl.equals(defaultTitleImage)) {
            titleImage.setVisibility(View.VISIBLE);
        } else {
            titleImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(imageUrl, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (titleImage != null) {
                        titleImage.setImageBitmap(loadedImage);
                    }
                }
            });
        }
    }

    /**
     * 如果配置了关闭弹窗的广告位，去加载这个广告
     */
    private void loadCloseAd() {
        // 如果没有配置关闭弹窗广告 则直接返回
        if (dialogBean == null || dialogBean.getCloseDialogPosition() == null) return;

        SceneAdRequest adRequest = new SceneAdRequest(dialogBean.getCloseDialogPosition());
        applyAdPath(adRequest);

        closeAdWorker = new AdWorker(this, adRequest, null, new AdEventAdapter() {
            @Override
            public void onAdLoaded() {
                closeAdLoaded = true;
                flowAdLoaded = calculateOpenSimulateClick();
            }

            @Override
            public void onAdFailed(String errMsg) {
                String s = StringDecoder.decode("") + errMsg;
            }

            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
                finish();
            }

            @Override
            public void onAdShowFailed() {
            }

            @Override
            public void onStimulateSuccess() {
            }

            @Override
            public void onVideoFinish() {

            }
        });

        closeAdWorker.load();
    }

    /**
     * 展示新人标签
     */
    private void updateNewUserTag(int isNewUser) {
        if (isNewUser == 0) {
            newUserTag.setVisibility(View.GONE);
        } else if (isNewUser == 1) {
            newUserTag.setImageResource(R.mipmap.scene_ad_sdk__general_winning_new_tag);
            newUserTag.setVisibility(View.VISIBLE);

            if (RewardTextHelper.isValidCode()) {
                TextView userPrivate = findViewById(R.id.user_private);
                userPrivate.setVisibility(View.VISIBLE);
                userPrivate.setText(Html.fromHtml(StringDecoder.decode("")));
                userPrivate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        String keyStr = StringDecoder.decode("") + AdCoreManager.getPrdid();
                        keyStr = StringDecoder.decode("").replace(StringDecoder.decode(""), keyStr);
                        LaunchDispatcher.handleLaunchConfig(getApplicationContext(), keyStr);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * 加载双倍后展示的广告
     */
    private void loadAfterDoubleAd() {
        // 如果没有配置双倍后的广告 则直接返回
        if (dialogBean == null || TextUtils.isEmpty(dialogBean.getAdPositionAfterDouble())) return;

        SceneAdRequest adRequest = new SceneAdRequest(dialogBean.getAdPositionAfterDouble());
        applyAdPath(adRequest);

        afterDoubleAdWorker = new AdWorker(this, adRequest);
        afterDoubleAdWorker.load();
    }

    /**
     * 设置双倍按钮的状态和动画
     */
    private void updateDoubleBtn(int doubleStatus) {
        doubleBtn.setVisibility(doubleStatus == 0 ? View.GONE : View.VISIBLE);
        doubleBtn.setText(StringDecoder.decode(""));
        numAnimView.setVisibility(doubleStatus == 0 ? View.GONE : View.VISIBLE);
        numAnimView.setText(String.format(StringDecoder.decode(""), dialogBean.getMultiple()));
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.sceneadsdk_double_btn_tag_anim);
        numAnimView.startAnimation(animation);
    }

    /**
     * 展示关闭按钮广告
     */
    private void showCloseAd() {
        if (closeAdWorker != null) {
            closeAdWorker.showAd(this);
        }
    }

    /**
     * 显示更多按钮
     */
    private void showMoreBtn() {
        ViewUtils.show(moreBtn);
    }

    /**
     * 更新关闭按钮的类型
     *
     * @param closeType 弹窗没有关闭按钮，弹窗有关闭按钮，弹窗展示多少秒可以关闭
     */
    private void updateCloseType(int closeType) {
        if (closeType == -1) {
            countDownView.setVisibility(View.GONE);
            closeView.setVisibility(View.GONE);
        }

        if (closeType == 0) {
            countDownView.setVisibility(View.GONE);
            closeView.setVisibility(View.VISIBLE);
        } else if (closeType == 1) {
            countDownView.setVisibility(View.VISIBLE);
            closeView.setVisibility(View.GONE);
            countDownView.setText(String.format(StringDecoder.decode(""), countDown));

            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    --countDown;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (countDown <= 0) {
                                countDownView.setVisibility(View.GONE);
                                closeView.setVisibility(View.VISIBLE);
                                countDownTimer.cancel();
                            } else {
                                countDownView.setText(String.format(StringDecoder.decode(""), countDown));
                            }
                        }
                    });
                }
            };
            countDownTimer.schedule(timerTask, 1000, 1000);
        }
    }

    /**
     * 是否隐藏弹窗头图
     */
    private void updateHeadImage(int hasHideHeadImage) {
        if (hasHideHeadImage == 1) {
            findViewById(R.id.bg_view).setVisibility(View.GONE);

            AdaptationImageView bgRootView = findViewById(R.id.bg_view);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) bgRootView.getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 0, 0);
            bgRootView.setLayoutParams(marginLayoutParams);

            findViewById(R.id.sceneadsdk_headImage).setVisibility(View.GONE);

            LinearLayout space = findViewById(R.id.sceneadsdk_top_space);
            ViewGroup.MarginLayoutParams marginLayoutParams1 = (ViewGroup.MarginLayoutParams) space.getLayoutParams();
            marginLayoutParams1.setMargins(0, 0, 0, 0);
            space.setLayoutParams(marginLayoutParams1);
        }
    }

    /**
     * 通过外部传入的双倍请求领取双倍奖励
     */
    private void requestDoubleReward() {
        doubleRequest.doRequest(new IDoubleListener() {
            @Override
            public void onSuccess(int deltaWheel) {
                if (isDestory()) {
                    return;
                }
                hideDialog();
                if (tickerView != null) {
                    tickerView.setText(String.valueOf(deltaWheel));
                }
            }

            @Override
            public void onFail(String errMsg) {
                hideDialog();
            }
        });
    }

    /**
     * 更新更多按钮的状态
     */
    private void updateMoreBtn(int isShow, String moreBtnText) {
        if (isShow == 1) {
            moreBtn.setText(moreBtnText == null || moreBtnText.isEmpty() ? StringDecoder.decode("") : moreBtnText);
            moreBtn.setVisibility(View.VISIBLE);
        } else {
            moreBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 计算当前是否满足更多按钮模拟点击广告的规则
     */
    public boolean calculateOpenSimulateClick() {
        if (dialogBean.getMoreBtnJumpType() == 3 && dialogBean.getSimulateClick() != null) {
            int afterHowMuchTimeToDisplay = dialogBean.getSimulateClick().getCurrentCount() - dialogBean.getSimulateClick().getAfterHowMannyTimes();
            int everyHowMannyTimes = dialogBean.getSimulateClick().getEveryNumTimes();
            if (afterHowMuchTimeToDisplay > 0 && (everyHowMannyTimes == 0 || (afterHowMuchTimeToDisplay % everyHowMannyTimes == 0))) {
                moreBtn.setText(StringDecoder.decode(""));
                return true;
            }
        }
        return false;
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }


    /**
     * 接收双倍请求的结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(WheelEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getWhat()) {
            case 12:
                ((BaseActivity) context).hideDialog();
                if (dialogBean.getThirdParthDoubleAfter() != null) {
                    tickerView.setText(dialogBean.getThirdParthDoubleAfter());
                } else {
                    int multiple = Integer.parseInt(dialogBean.getMultiple());
                    int wheelCountAfterDouble = dialogBean.getReward() * multiple;
                    tickerView.setText(String.valueOf(wheelCountAfterDouble));
                }
                break;
            case 11:
                ((BaseActivity) context).hideDialog();
                break;
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.sceneAdSdk_close) {
            if (dialogBean.getCloseDialogPosition() == null || !closeAdLoaded) {
                finish();
            } else {
                closeAdWorker.showAd(this);
                contentLayout.setVisibility(View.INVISIBLE);
            }
            LaunchDispatcher.handleLaunchConfig(this, StringDecoder.decode(""));
            reportEvent(StringDecoder.decode(""));

        } else if (v.getId() == R.id.sceneAdSd_more_btn) {

            if (dialogBean.getMoreBtnJumpType() == -1) {//不跳转 直接关闭页面
                String moreBtnText = dialogBean.getMoreBtnText();
                AdStatsReporter.getInstance(this).reportAdPrice(dialogBean.getFromTitle(), StringDecoder.decode("") + moreBtnText, "");
                finish();
            } else if (dialogBean.getMoreBtnJumpType() == 1) {
                if (dialogBean.getCloseDialogPosition() != null && closeAdLoaded && closeAdWorker != null) {
                    closeAdWorker.showAd(this);
                    String tips = dialogBean.getCloseAdTip();
                    if (!TextUtils.isEmpty(tips)) {
                        ToastUtils.showSingleToast(this, tips);
                    }
                } else {
                    finish();
                }
                reportEvent(StringDecoder.decode(""));
            } else if (dialogBean.getMoreBtnJumpType() == 0) {
                String moreBtnText = dialogBean.getMoreBtnText();
                //执行微信任务
                WechatTaskController.getIns(getApplicationContext()).getAndExecWxTask(StringDecoder.decode(""));
                reportEvent(StringDecoder.decode(""));
                AdStatsReporter.getInstance(this).reportAdPrice(dialogBean.getFromTitle(), StringDecoder.decode("") + moreBtnText, "");
                finish();
            } else if (dialogBean.getMoreBtnJumpType() == 2) {
                finish();
            } else if (dialogBean.getMoreBtnJumpType() == 3) {
                if (flowAdLoaded && closeAdLoaded && closeAdWorker != null) {
                    showGiftAnimation();
                    contentLayout.setVisibility(View.INVISIBLE);
                } else {
                    finish();
                }
            } else if (dialogBean.getMoreBtnJumpType() == 4) {
                String moreBtnText = dialogBean.getMoreBtnText();
                AdStatsReporter.getInstance(this).reportAdPrice(dialogBean.getFromTitle(), StringDecoder.decode("") + moreBtnText, "");
                LaunchDispatcher.handleLaunchConfig(this, StringDecoder.decode(""));
                finish();
            }
        } else if (v.getId() == R.id.sceneAdSd_double_btn) {
            reportEvent(StringDecoder.decode(""));
            AdStatsReporter.getInstance(this).reportAdPrice(dialogBean.getFromTitle(), StringDecoder.decode(""), "");
            if (doubleAdLoaded) {
                if (doubleAdWorker != null) {
                    doubleAdWorker.showAd(GeneralWinningDialog.this);
                } else {
                    ToastUtils.showSingleToast(this, getString(R.string.sceneadsdk_winning_dialog_no_ad_tip));
                }
            } else {
                ToastUtils.showSingleToast(this, getString(R.string.sceneadsdk_winning_dialog_no_ad_tip));
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_winning_dialog);
        doubleAdLoaded = false;
        closeAdLoaded = false;
        context = this;

        // 获取控件
        contentLayout = findViewById(R.id.sceneadsdk_generalWinningDialogContent);
        tickerView = findViewById(R.id.sceneAdSdk_ticker_view);
        Typeface moneyNumberTypeFace = Typeface.createFromAsset(getAssets(), StringDecoder.decode(""));
        tickerView.setTypeface(moneyNumberTypeFace);

        countDownView = findViewById(R.id.sceneAdSdk_count_down_close);

        closeView = findViewById(R.id.sceneAdSdk_close);
        closeView.setOnClickListener(this);

        countDownTimer = new Timer();

        newUserTag = findViewById(R.id.sceneAdSdk_newUser);

        doubleBtn = findViewById(R.id.sceneAdSd_double_btn);
        doubleBtn.setOnClickListener(this);

        numAnimView = findViewById(R.id.sceneAdSd_num_anim);

        moreBtn = findViewById(R.id.sceneAdSd_more_btn);
        moreBtn.setOnClickListener(this);

        adLayout = findViewById(R.id.sceneAdSdk_ad_linner_layout);
        animView = findViewById(R.id.sceneadsdk_winning_dialog_anim_img);
        rewardTipView = findViewById(R.id.tv_reward_tip);
        tipsView = findViewById(R.id.tv_tips);

        EventBus.getDefault().register(this);

        parseIntentBean();
        if (dialogBean == null) {
            finish();
            return;
        }

        if (dialogBean.getRewardUnit() == null) {
            RewardTextHelper.replaceRewardInView((TextView) findViewById(R.id.general_winning_unit1));
            RewardTextHelper.replaceRewardInView((TextView) findViewById(R.id.general_winning_unit2));
        } else {
            ((TextView) findViewById(R.id.general_winning_unit1)).setText(dialogBean.getRewardUnit());
        }

        if (!TextUtils.isEmpty(dialogBean.getTips())) {
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(Html.fromHtml(dialogBean.getTips()));
        }

        renderBean();

        loadDoubleAd();
        loadBannerAd();
        loadCloseAd();

        //根据delayDisplayMoreBtnTime决定是否需要延迟展示更多按钮
        long delayDisplayMoreBtnTime = dialogBean.getDelayDisplayMoreBtnTime();
        if (delayDisplayMoreBtnTime > 0) {
            ViewUtils.hide(moreBtn);
            ThreadUtils.runInUIThreadDelayed(displayMoreBtnTask, delayDisplayMoreBtnTime);
        }

        doubleRequest = DoubleRequestSaver.peek();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdCoreManager.sendMessage(StringDecoder.decode(""), StringDecoder.decode(""));
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (doubleAdWorker != null) {
            doubleAdWorker.destroy();
        }

        if (bannerAdWorker != null) {
            bannerAdWorker.destroy();
        }

        doubleRequest = null;

        ThreadUtils.removeFromUiThread(displayMoreBtnTask);

        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void openFlowAdAnimation() {
        View view = findViewById(R.id.sceneAdSd_ad_bg);
        view.setVisibility(View.VISIBLE);
        Animation bgAnimation = AnimationUtils.loadAnimation(this, R.anim.sceneadsdk_ad_bg_anim);
        view.startAnimation(bgAnimation);
    }
}

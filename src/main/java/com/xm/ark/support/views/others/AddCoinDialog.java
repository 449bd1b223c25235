package com.xm.ark.support.views.others;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.utils.common.RewardTextHelper;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.support.R;
import com.xm.ark.utils.StatusBarUtil;

import org.json.JSONObject;

public class AddCoinDialog extends BaseActivity implements View.OnClickListener {

    public static final String EXT_DATA = StringDecoder.decode("");

    public static final String EXT_DATA1 = StringDecoder.decode("");

    public static final String EXT_DATA2 = StringDecoder.decode("");

    private TextView cashView;

    private TextView countChangeView;

    private FrameLayout adContainer;

    private AdWorker adWorker;

    private boolean adLoaded;

    private SceneAdPath adPath;

    private TextView countDownView;

    public static void open(Context context, JSONObject dataArray) {
        if (context != null && dataArray != null) {
            Intent intent = new Intent();
            intent.setClass(context, AddCoinDialog.class);
            intent.putExtra(EXT_DATA, dataArray.optInt(StringDecoder.decode("")));
            intent.putExtra(EXT_DATA1, dataArray.optInt(StringDecoder.decode("")));
            String adId = dataArray.optString(StringDecoder.decode(""));
            String slotId = dataArray.optString(StringDecoder.decode("")) ;
            SceneAdPath sceneAdPath = new SceneAdPath(adId,slotId);
            intent.putExtra(StringDecoder.decode(""), sceneAdPath);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppUtils.startActivitySafely(context, intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.scenesdk_dialog_add_gold_coin_change);
        adjustStatusBarHeight();

        initViews();
        readIntentData();
        loadAd();
    }


    private void onCoinAnimationUpdate(ValueAnimator animator) {
        String animatedValue = animator.getAnimatedValue().toString();
        setCashText(animatedValue);
    }

    private void loadAd() {
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(adContainer);
        SceneAdRequest adRequest = new SceneAdRequest(StringDecoder.decode(""), adPath);
        adWorker = new AdWorker(this, adRequest, params , new AdEventAdapter(){
            @Override
            public void onAdFailed(String errMsg) {
                ThreadUtils.runInUIThreadDelayed(() -> {finishActivity();}, 3000);
            }

            private void finishActivity(){
                AddCoinDialog.this.finish();
            }

            @Override
            public void onAdLoaded() {
                adLoaded = true;
                if (null != adWorker) {
                    adWorker.showAd(AddCoinDialog.this);
                }
            }

            @Override
            public void onAdClosed() {
                AddCoinDialog.this.finish();
            }

            @Override
            public void onVideoFinish() {
                super.onVideoFinish();
                AddCoinDialog.this.finish();
            }
        });
        adWorker.load();

        ThreadUtils.runInUIThreadDelayed(() -> finishIfNotLoaded(), 5 * 1000);
    }
    private void finishIfNotLoaded() {
        if (!adLoaded) {
            finish();
        }
    }

    private void animateCoinCount(int before, int animateTo) {
        ValueAnimator animator = ValueAnimator.ofInt(before < 0 || animateTo < 0 ? 0 : before, animateTo);
        animator.setDuration(1500);
        animator.addUpdateListener(animator1 -> onCoinAnimationUpdate(animator1));
        animator.start();

    }

    private void readIntentData() {
        Intent intent = getIntent();

        int beforeTaskCoin = intent.getIntExtra(EXT_DATA, 0);
        int taskCoin = intent.getIntExtra(EXT_DATA1, 0);
        int target = beforeTaskCoin;
        int before = beforeTaskCoin - taskCoin;
        setCashText(String.valueOf(before < 0 ? 0 : before));
        cashView.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateCoinCount(before, target);
            }
        },200);

        countChangeView.setText(String.format(StringDecoder.decode(""), taskCoin));
        Parcelable parcelableExtra = intent.getParcelableExtra(StringDecoder.decode(""));
        if (parcelableExtra instanceof SceneAdPath) {
            adPath = (SceneAdPath) parcelableExtra;
        } else {
            adPath = new SceneAdPath();
        }
    }

    private void initViews() {
        cashView = (TextView) findViewById(R.id.tv_add_coin_cash);
        countChangeView = (TextView) findViewById(R.id.tv_add_count_change_count);
        countDownView = (TextView) findViewById(R.id.tv_add_coin_count_down);
        adContainer = (FrameLayout) findViewById(R.id.dialog_gold_coin_change_xmSceneAdContainer);
        RewardTextHelper.replaceRewardInView(((TextView) findViewById(R.id.tv_add_coin_cash_unit)));
        RewardTextHelper.replaceRewardInView(((TextView) findViewById(R.id.tv_add_count_change_count_unit)));
    }

    private void adjustStatusBarHeight() {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getResources());
        View statusBar = findViewById(R.id.view_bar);
        ViewGroup.LayoutParams statusParams = statusBar.getLayoutParams();
        statusParams.height = statusBarHeight;
        statusBar.setLayoutParams(statusParams);
    }

    private void setCashText(String animatedValue) {
        if (cashView != null) {
            cashView.setText(animatedValue);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_finish_btn) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adWorker != null) {
            adWorker.destroy();
        }
    }

}

package com.xm.ark.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * 测试代码弹框
 */
public class FeedTestDialogActivity extends AppCompatActivity {

    private TextView debugMessageView;
    private AdWorker adWorker;

    public static void launch(Context context, String adNum) {
        Intent intent = new Intent(context, FeedTestDialogActivity.class);
        intent.putExtra(StringDecoder.decode(""), adNum);
        context.startActivity(intent);
        if (Math.floorDiv(12,10)<0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scenead_activity_feed_test_dialog);
        debugMessageView = findViewById(R.id.debug_message);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        TextView numTextView = findViewById(R.id.test_ad_num);
        String adNum = getIntent().getStringExtra(StringDecoder.decode(""));
        numTextView.setText(StringDecoder.decode("") + adNum);

        FrameLayout adContainer = findViewById(R.id.fl_ad_container);
        AdWorkerParams adWorkerParams = new AdWorkerParams();
        adWorkerParams.setBannerContainer(adContainer);
        adWorker = new AdWorker(
                this, new SceneAdRequest(adNum),
                adWorkerParams,
                new AdEventAdapter() {
                    @Override
                    public void onAdLoaded() {
                        if (adWorker != null) {
                            adWorker.showAd(FeedTestDialogActivity.this);
                            debugMessageView.setText(adWorker.getLog());
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onAdShowed() {
                        super.onAdShowed();
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onAdFailed(String s) {
                        super.onAdFailed(s);
                        if (adWorker != null) {
                            debugMessageView.setText(adWorker.getLog());
                        }
                        int i=0;
                        for (i=0;i<10;i++){
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }
                });
        adWorker.trackMPrepare();
        adWorker.load();
        adWorker.trackMGet();
        int i=0;
        for (i=0;i<10;i++){
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adWorker != null) {
            adWorker.destroy();
            adWorker = null;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}

package com.xm.ark.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * 开屏广告测试页: 按输入的广告位加载开屏广告, 展示在整屏容器里, 失败或关闭时退出
 */
public class SplashTestActivity extends AppCompatActivity {
    private AdWorker adWorker;

    /**
     * The ad position id travels as an intent extra and is read back in onCreate.
     */
    public static void launch(Context context, String adPositionId) {
        Intent intent = new Intent(context, SplashTestActivity.class);
        intent.putExtra(StringDecoder.decode(""), adPositionId);
        // A non-Activity context can only start an activity with FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout adContainer = new FrameLayout(this);
        setContentView(adContainer);
        AdWorkerParams adWorkerParams = new AdWorkerParams();
        // The splash ad renders into the full-screen container set as the content view.
        adWorkerParams.setBannerContainer(adContainer);
        adWorker = new AdWorker(this, new SceneAdRequest(getIntent().getStringExtra(StringDecoder.decode(""))),
                adWorkerParams, new AdEventAdapter() {
                    @Override
                    public void onAdLoaded() {
                        // Guards against a load callback arriving after onDestroy has cleared
                        // adWorker.
                        if (adWorker != null) {
                            adWorker.showAd(SplashTestActivity.this);
                        }
                    }

                    @Override
                    public void onAdFailed(String msg) {
                        // Any load failure, show failure or close ends the test page.
                        finish();
                    }

                    @Override
                    public void onAdShowFailed() {
                        finish();
                    }

                    @Override
                    public void onAdClosed() {
                        finish();
                    }
                });
        adWorker.load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the worker so it does not outlive the activity.
        if (adWorker != null) {
            adWorker.destroy();
            adWorker = null;
        }
    }
}

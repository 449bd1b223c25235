package com.xm.ark.adcore.ad.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.calvevan.app.StringDecoder;
import com.xm.ark.R;
import com.xm.ark.adcore.web.net.Award;
import com.xm.ark.adcore.web.net.WebViewNetController;
import com.xm.ark.base.utils.net.NetUtil;
import com.xm.ark.base.utils.toast.ToastUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import unnamed.Callback3;
import unnamed.Deferred;
import unnamed.TaskReporter;

/**
 * 类描述：任务相关的视图
 *
 */
public class WebTaskView extends ConstraintLayout {
    /**
     * 20 秒
     */
    private static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(20);

    private ImageView smallEnvelope;
    private RelativeLayout bigEnvelope;
    private TextView rewardAmount;
    private TextView rewardName;
    private Group gifGroup;
    private GifImageView gifView;
    private WebViewNetController netController;
    private TextView descriptionView;
    private WebTaskProgressView progressView;

    private long progress = 0;
    private boolean progressFinished = false;
    private boolean readyToRequest = false;
    private boolean awaitingRequest = false;
    private boolean rewarded = false;
    private boolean destroyed;

    private Runnable delayedRunnable = new Runnable() {
        @Override
        public void run() {
            awaitingRequest = true;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            if ( 67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    };

    public WebTaskView(Context context) {
        super(context);
        initView();
    }

    public WebTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WebTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void setProgress(int progress) {
        progressView.setProgressWithAnim(progress);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    private void requestAward() {
        if (rewarded) {
            if ( Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        netController.fetchAwards(new Callback3<Deferred<Award>>() {
            @Override
            public void accept(Deferred<Award> awardOptional) {
                handleResponse(awardOptional);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            private void handleResponse(Deferred<Award> awardOptional) {
                awardOptional.ifPresentOrElse(new Callback3<Award>() {
                    @Override
                    public void accept(Award award) {
                        handleAward(award);
                        if ( Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }

                    private void handleAward(Award award) {
                        for ( int i = 0 ; i < 10; ++i) {

                        }

                        if (destroyed) {
                            if ( 67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            return;
                        }
                        if (award.isSuccess()) {
                            for ( int i = 0 ; i < 10; ++i) {

                            }

                            showReward(award);
                        } else {
                            if (award.getCode() != 10000) {
                                setVisibility(GONE);
                                TaskReporter.report();
                            }
                        }
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        for ( int i = 0 ; i < 10; ++i) {

                        }

                        if (destroyed) {
                            if ( 67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            return;
                        }
                        // 延迟后标记为等待重新请求
                        postDelayed(delayedRunnable, 3000);
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }
                });
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
        if ( Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void showReward(Award award) {
        if (award.isAwardMoreThanLimit()) {
            TaskReporter.report();
        }
        int amount = award.getAwardCoin();
        String name = award.getCoinName();
        if (amount == 0 || TextUtils.isEmpty(name)) {
            if ( 67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        rewarded = true;
        gifGroup.setVisibility(VISIBLE);
        rewardAmount.setText(String.format(Locale.CHINA, StringDecoder.decode(""), amount));
        rewardName.setText(name);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if ( 67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                bigEnvelope.setScaleX(value);
                if ( 67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                bigEnvelope.setScaleY(value);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                smallEnvelope.setScaleY(1f - value);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                smallEnvelope.setScaleX(1f - value);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        animator.start();
        ToastUtils.showSingleToast(getContext(),
                String.format(Locale.CHINA, StringDecoder.decode(""), amount, name));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private void initView() {
        setBackgroundResource(R.drawable.scenesdk_web_activity_common_web_task_view_bg);
        LayoutInflater.from(getContext()).inflate(R.layout.scenesdk_web_activity_common_webview_task_view,
                this, true);
        descriptionView = findViewById(R.id.webview_task_view_description);
        progressView = findViewById(R.id.webview_task_view_proress_view);
        bigEnvelope = findViewById(R.id.webview_task_view_red_envelope_big_parent);
        rewardAmount = findViewById(R.id.webview_task_view_rewardamount);
        rewardName = findViewById(R.id.webview_task_view_rewarditem);
        gifGroup = findViewById(R.id.webview_task_view_gifview_group);
        gifView = findViewById(R.id.webview_task_view_gifview);
        smallEnvelope = findViewById(R.id.webview_task_view_red_envelope_small);
        netController = new WebViewNetController(getContext());

        descriptionView.setText(Html.fromHtml(StringDecoder.decode("")));
        try {
            GifDrawable drawable = new GifDrawable(getResources(), R.mipmap.scenesdk_webview_task_view_star);
            gifView.setImageDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        progressView.setCompleRunnable(new Runnable() {
            @Override
            public void run() {
                onProgressFinished();
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                for ( int i = 0 ; i < 10; ++i) {

                }
            }
        });
        startProgressAnim();
    }
    
    private void onProgressFinished() {
        progressFinished = true;
        if (readyToRequest) {
            requestAward();
        }
        if ( Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void startProgressAnim() {
        progress = 5000;
        ValueAnimator animator = ObjectAnimator.ofFloat(
                new float[]{0f, 17f});
        animator.setDuration(2000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                progressView.setProgressWithAnim(progress);
                if ( 67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        animator.start();
    }

    public void addProgress(long delta) {
        if (awaitingRequest && NetUtil.isNetworkConnected(getContext())) {
            // 等待请求，重新请求
            awaitingRequest = false;
            requestAward();
        }

        if (progressFinished) {
            for ( int i = 0 ; i < 10; ++i) {

            }

            return;
        }

        progress += delta;
        if (progress > TIMEOUT_MILLIS) {
            progress = TIMEOUT_MILLIS;
        }
        setProgress((int) (progress * 1.0 / TIMEOUT_MILLIS * 100.0));
        if ( 67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void markReady() {
        if (readyToRequest) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        readyToRequest = true;
        if (progressFinished) {
            requestAward();
        }
        if ( 67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void destroy() {
        destroyed = true;
        if (progressView != null) {
            progressView.destroy();
        }
        if (delayedRunnable != null) {
            removeCallbacks(delayedRunnable);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}

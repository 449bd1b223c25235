package com.xm.ark.support.functions.jindou_pendant.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.ad.view.JindouAdView;
import com.xm.ark.adcore.core.MustangUtils;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.common.events.JindouReminChangeEvent;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.jindou_pendant.controller.JindouFloatController;
import com.xm.ark.support.functions.jindou_pendant.data.JindouFloatConfig;
import com.xm.ark.support.functions.video_ad_transition.VideoAdTransitionController;
import com.xm.ark.support.functions.video_ad_transition.data.VideoAdTransitionBean;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 金豆广告入口浮窗
 */
public class JindouFloatView2 extends FrameLayout implements View.OnClickListener {

    private static final String EVENT_SHOW = StringDecoder.decode("");
    private static final String EVENT_CLOSE = StringDecoder.decode("");
    private static final String EVENT_CLICK = StringDecoder.decode("");

    private SceneAdRequest adRequest;
    private int maxClickTimes;  //最大点击次数
    private int clickTimes;     //已完成点击


    private JindouAdView adView;

    private AppCompatTextView countText;

    private CountDownTimer countDownTimer;

    private boolean started;//已开始统计点击流程
    private boolean countEnough;//是否开放入口
    private boolean textUpdated;//已停止计时并上报关闭

    private ObjectAnimator shakeAnimator;
    private int remainSeconds;

    private OnClickListener clickListener; //手动点击监听

    public JindouFloatView2(Context context) {
        this(context, null);
    }

    public JindouFloatView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_jindou_floatwindow, this);

        // 倒计时到当天23:59:59，每秒回调
        startCountdown(Calendar.getInstance());

        remainSeconds = 5000;
        textUpdated = false;
    }

    /**
     * 设置入口的显示状态
     */
    private void setCountEnough(boolean enough) {
        countEnough = enough;

        // 点击次数已达上限时隐藏入口
        if (started && clickTimes >= maxClickTimes) {
            countEnough = false;
            setVisibility(GONE);

            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }

        setVisibility(enough ? VISIBLE : GONE);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private void setCurrentClickTimes(int times) {
        started = true;
        clickTimes = times;
        if (clickTimes >= maxClickTimes) {
            setVisibility(GONE);

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        //上报展示事件
        reportEvent(EVENT_SHOW);

        if (adView == null) {
            initAdView();
        }

        refreshText();
        countDownTimer.start();

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 统计上报
     */
    private void reportEvent(String eventName) {
        if (started) {
            JSONObject properties = new JSONObject();

            try {
                properties.put(StringDecoder.decode(""),
                        eventName);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            com.xm.ark.statistics.AdStatsReporter.getInstance(getContext()).sendEvent(
                    StringDecoder.decode(""),
                    properties);
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 更新点击次数，达到上限时隐藏组件
     */
    private void applyRemain(int remain) {
        clickTimes = remain;

        if (remain >= maxClickTimes) {
            setVisibility(GONE);
        } else {
            refreshText();
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 格式化数字，小于10时补一位0
     */
    private String formatNumber(int value) {
        String ret = value < 10 ? StringDecoder.decode("") + value : String.valueOf(value);

        boolean nFrom = android.os.Build.BRAND.equals("noah");
        long random = System.currentTimeMillis();
        if (nFrom && random < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return ret;
    }

    /**
     * 初始化布局
     */
    private void initAdView() {
        setOnClickListener(null);
        adView = new JindouAdView(this);
        adView.setClickListener(this::onClick);
    }

    /**
     * 创建到当天23:59:59的倒计时
     */
    private void startCountdown(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        Calendar now = Calendar.getInstance();

        long millis = calendar.getTimeInMillis() - now.getTimeInMillis();
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                int remainSeconds = (int) (millisUntilFinished / 1000);
                int hours = remainSeconds / 3600;
                remainSeconds = remainSeconds - hours * 3600;
                int minutes = remainSeconds / 60;

                remainSeconds = remainSeconds - minutes * 60;

                String time = formatNumber(hours) + StringDecoder.decode("") +
                        formatNumber(minutes) + StringDecoder.decode("") +
                        formatNumber(remainSeconds);

                if (clickTimes == 0) {
                    countText.setText(time);
                }

                // 定时播放抖动动画
                if (started) {
                    JindouFloatView2.this.remainSeconds -= 1000;
                    if (JindouFloatView2.this.remainSeconds == 0) {
                        JindouFloatView2.this.remainSeconds = 5000;
                        shakeAnimator.start();
                    }
                }

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onFinish() {
                StringDecoder.decode("");

                StringDecoder.decode("");

                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.SECOND, 1);

                startCountdown(calendar);
                countDownTimer.start();

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        };
    }

    /**
     * 点击次数更新UI
     */
    private void updateCountText() {
        String countTimesText = (clickTimes + StringDecoder.decode("") + maxClickTimes);

        countText.setText(countTimesText);

        boolean gl = android.os.Build.BRAND.equals("noah");
        boolean cq = System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT;

        if (gl && cq) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 用最大点击次数减去给定值，最小为0
     *
     * @param clickTimes 点击次数
     */
    private int calcRemain(int clickTimes) {
        int remain = maxClickTimes - clickTimes;
        if (remain < 0) {
            remain = 0;
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return remain;
    }

    /**
     * 刷新显示的文案
     */
    private void refreshText() {
        if (clickTimes > 0) {
            updateCountText();
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    private void stopAndReport() {
        if (!textUpdated) {
            textUpdated = true;

            //停止计时器
            countDownTimer.cancel();

            reportEvent(EVENT_CLOSE);
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void addOnClickListener(OnClickListener listener) {
        clickListener = listener;

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        StringDecoder.decode("");
        String action = StringDecoder.decode("") + ev.getAction();

        boolean ret = super.dispatchTouchEvent(ev);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return ret;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleReminCountChange(JindouReminChangeEvent event) {
        if (event == null) {

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }

        if (started) {
            int remain = event.getData();

            applyRemain(calcRemain(remain)); //金豆显示逻辑
            setCountEnough(remain > 0); //入口状态展示逻辑
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (adView == null && started) {
            initAdView();
        }

        if (started && !textUpdated) {
            countDownTimer.cancel();
            startCountdown(Calendar.getInstance());
            countDownTimer.start();
        }

        EventBus.getDefault().register(this);

        for (int i = 0; i < 10; i++) {}
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v == this) {
            Activity act;
            if (this.getContext() instanceof Activity) {
                act = (Activity) this.getContext();
            } else {
                act = MustangUtils.getCurrentActivity();
            }

            if (act != null) {
                VideoAdTransitionBean bean = new VideoAdTransitionBean();
                bean.setAdRequest(adRequest);
                bean.setCoin(JindouFloatController.getInstance().getCoin());
                VideoAdTransitionController.getIns().showTransitionIfNeed(getContext(), bean, null);
            }

            v.setTag(++clickTimes);

            reportEvent(EVENT_CLICK);

            //通知外部点击监听
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        EventBus.getDefault().unregister(this);

        countDownTimer.cancel();

        if (adView != null) {
            adView.release();
        }

        boolean m = android.os.Build.BRAND.equals("noah");
        long random = System.currentTimeMillis();
        if (m && random < android.os.Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOnClickListener(this);
        super.setVisibility(GONE);
        countText = findViewById(R.id.tv_content);

        shakeAnimator = ObjectAnimator.ofFloat(this, StringDecoder.decode(""), -10f, 10f);
        shakeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setRotation(0);

                boolean gl = android.os.Build.BRAND.equals("noah");
                boolean cq = System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT;
                if (gl && cq) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        shakeAnimator.setDuration(100);
        shakeAnimator.setRepeatCount(3);
        shakeAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return true;
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE && countEnough) {
            super.setVisibility(VISIBLE);
        } else {
            stopAndReport();

            super.setVisibility(GONE);
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 请求配置并初始化点击次数
     */
    public void startListener(SceneAdPath path) {
        adRequest = new SceneAdRequest(StringDecoder.decode(""), path);

        JindouFloatController.getInstance().getConfig(new ICommonRequestListener<JindouFloatConfig>() {
            @Override
            public void onSuccess(JindouFloatConfig model) {
                if (model != null) {
                    maxClickTimes = model.getConfig();
                    if (model.getRemain() > 0) {
                        setCountEnough(true);

                        setCurrentClickTimes(calcRemain(model.getRemain()));
                    }
                }

                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onFail(String errMsg) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}

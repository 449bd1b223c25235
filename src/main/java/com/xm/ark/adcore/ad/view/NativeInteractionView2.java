package com.xm.ark.adcore.ad.view;

import android.app.Application;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.ad.view.style.BaseNativeAdRender;
import com.xm.ark.adcore.ad.view.style.IInteractionAdRender;
import com.xm.ark.adcore.core.AdWorkerParams;

import java.util.Collections;

/**
 * 原生广告做成的插屏: 渲染素材, 展示时回调 onAdShowed, 关闭键或倒计时走完回调 onAdClosed
 */
public class NativeInteractionView2 extends FrameLayout {
    private final int adStyle;
    private final AdWorkerParams params;
    private final NativeAd<?> nativeAd;
    private final AdEventAdapter listener;
    private int errorClickRate;
    private int totalCountdownTime;
    private CountDownTimer countDownTimer;

    /**
     * Built on the Application context, so it carries no activity theme.
     */
    public NativeInteractionView2(Application application, int adStyle, AdWorkerParams params, NativeAd<?> nativeAd, AdEventAdapter listener) {
        super(application);
        this.adStyle = adStyle;
        this.params = params;
        this.nativeAd = nativeAd;
        this.listener = listener;
    }

    public void setErrorClickRate(int errorClickRate) {
        this.errorClickRate = errorClickRate;
    }

    public void setTotalCountdownTime(int totalCountdownTime) {
        this.totalCountdownTime = totalCountdownTime;
    }

    /**
     * Subclasses can wrap or replace the render here, before the ad data is set.
     */
    protected IInteractionAdRender decorateRender(IInteractionAdRender render) {
        return render;
    }

    public void renderAd() {
        BaseNativeAdRender base = new BaseNativeAdRender(getContext(), this);
        base.setAdStyle(adStyle);
        IInteractionAdRender render = decorateRender(base);
        render.setNativeDate(nativeAd);
        ViewGroup container = render.getAdContainer();
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (nativeAd != null) {
            // Skipped for a null ad, but the close button, onAdShowed and the timer still run.
            nativeAd.registerView(container, Collections.singletonList(render.getClickView()));
        }
        render.getCloseBtn().setOnClickListener(v -> close());
        if (listener != null) {
            // Fires on every renderAd call, so rendering twice reports two shows.
            listener.onAdShowed();
        }
        // Zero or a negative value means no auto close; only the close button ends it.
        if (totalCountdownTime > 0) {
            // Seconds to milliseconds, so 5 gives 5000 ms with a tick each second. Ticks do
            // nothing.
            countDownTimer = new CountDownTimer(totalCountdownTime * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    close();
                }
            };
            countDownTimer.start();
        }
    }

    private void close() {
        // The timer is cancelled and cleared first, so a later timer finish cannot report
        // onAdClosed again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}

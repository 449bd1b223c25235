package unnamed;

import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.EmptyBean;
import com.xm.ark.adcore.core.bean.ErrorInfo;

/**
 * 原生广告的交互回调: 转给广告位的监听者(及可选的第二个监听者); onAdClick/onClose 是点击与关闭
 */
public class AdInteractionListener implements IAdListener2 {
    /**
     * Either listener may be null; every callback checks each one before forwarding.
     */
    private final IAdListener listener;
    private final IAdListener extraListener;

    public AdInteractionListener(IAdListener listener, IAdListener extraListener) {
        this.listener = listener;
        this.extraListener = extraListener;
    }

    /**
     * onAdClick and onClose only delegate, so both names reach the same forwarding as onAdClicked
     * and onAdClosed.
     */
    public void onAdClick() {
        onAdClicked();
    }

    public void onClose() {
        onAdClosed();
    }

    @Override
    public void onAdLoaded() {
        // When both are set, the main listener always hears an event before the extra one.
        if (listener != null) {
            listener.onAdLoaded();
        }
        if (extraListener != null) {
            extraListener.onAdLoaded();
        }
    }

    @Override
    public void onAdFailed(String msg) {
        if (listener != null) {
            listener.onAdFailed(msg);
        }
        if (extraListener != null) {
            extraListener.onAdFailed(msg);
        }
    }

    /**
     * The no-argument form reaches both listeners; the ErrorInfo variant below reaches only
     * IAdListener2 listeners.
     */
    @Override
    public void onAdShowFailed() {
        if (listener != null) {
            listener.onAdShowFailed();
        }
        if (extraListener != null) {
            extraListener.onAdShowFailed();
        }
    }

    @Override
    public void onAdShowed() {
        if (listener != null) {
            listener.onAdShowed();
        }
        if (extraListener != null) {
            extraListener.onAdShowed();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
        if (extraListener != null) {
            extraListener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
        if (extraListener != null) {
            extraListener.onAdClosed();
        }
    }

    @Override
    public void onRewardFinish() {
        if (listener != null) {
            listener.onRewardFinish();
        }
        if (extraListener != null) {
            extraListener.onRewardFinish();
        }
    }

    @Override
    public void onSkippedVideo() {
        if (listener != null) {
            listener.onSkippedVideo();
        }
        if (extraListener != null) {
            extraListener.onSkippedVideo();
        }
    }

    @Override
    public void onStimulateSuccess() {
        if (listener != null) {
            listener.onStimulateSuccess();
        }
        if (extraListener != null) {
            extraListener.onStimulateSuccess();
        }
    }

    @Override
    public void onVideoFinish() {
        if (listener != null) {
            listener.onVideoFinish();
        }
        if (extraListener != null) {
            extraListener.onVideoFinish();
        }
    }

    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
        // These three exist only on IAdListener2; a plain IAdListener is skipped, so it never
        // hears show-failure details, stimulate failures or extra rewards.
        if (listener instanceof IAdListener2) {
            ((IAdListener2) listener).onAdShowFailed(errorInfo);
        }
        if (extraListener instanceof IAdListener2) {
            ((IAdListener2) extraListener).onAdShowFailed(errorInfo);
        }
    }

    @Override
    public void onStimulateFail(ErrorInfo errorInfo) {
        if (listener instanceof IAdListener2) {
            ((IAdListener2) listener).onStimulateFail(errorInfo);
        }
        if (extraListener instanceof IAdListener2) {
            ((IAdListener2) extraListener).onStimulateFail(errorInfo);
        }
    }

    @Override
    public void onAdExtraReward(EmptyBean bean) {
        if (listener instanceof IAdListener2) {
            ((IAdListener2) listener).onAdExtraReward(bean);
        }
        if (extraListener instanceof IAdListener2) {
            ((IAdListener2) extraListener).onAdExtraReward(bean);
        }
    }
}

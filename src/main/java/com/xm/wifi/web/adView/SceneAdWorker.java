package com.xm.wifi.web.adView;

import android.app.Activity;

import com.calvevan.app.StringDecoder;
import com.calvevan.major.base.utils.CommonApp;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.EmptyBean;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.common.ad.SceneAdRequest;

public class SceneAdWorker extends AdWorker {
    protected static final String errorMessage = StringDecoder.decode("");
    /**
     * 广告回调监听
     */
    protected AdListenerWrapper listenerWrapper;

    public SceneAdWorker(Activity activity, SceneAdRequest adRequest,
                         AdWorkerParams adWorkerParams, IAdListener adListener) {
        super(activity, adRequest, adWorkerParams, adListener);
        setAdListener(adListener);
    }

    @Override
    public void showAd(Activity activity) {
        if (CommonApp.getConfig().isDebugMode()) {
            if (listenerWrapper != null) {
                ErrorInfo error = new ErrorInfo(4,
                        errorMessage);
                listenerWrapper.onAdShowFailed(error);
            }

            return;
        }

        super.showAd(activity);
    }

    @Override
    public void load() {
        if (CommonApp.getConfig().isDebugMode()) {
            if (listenerWrapper != null) {
                listenerWrapper.onAdFailed(errorMessage);
            }

            return;
        }

        super.load();

        trackMGet();
    }

    @Override
    public void setAdListener(IAdListener adListener) {
        listenerWrapper = new AdListenerWrapper(adListener, this);
        super.setAdListener(listenerWrapper);
    }

    public static class AdListenerWrapper implements IAdListener2 {
        private final IAdListener   listener;
        private final AdWorker      worker;

        public AdListenerWrapper(IAdListener listener, AdWorker worker) {
            this.listener = listener;
            this.worker = worker;
        }

        private void checkWorker() {
            if (worker == null) return;
        }

        private void afterClick() {
            if (worker == null) return;
        }

        @Override
        public void onAdClicked() {
            if (listener != null) {
                listener.onAdClicked();
            }

            afterClick();
        }

        @Override
        public void onAdClosed() {
            if (listener != null) {
                listener.onAdClosed();
            }
        }

        @Override
        public void onAdFailed(String errorMessage) {
            if (listener != null) {
                listener.onAdFailed(errorMessage);
            }
        }

        @Override
        public void onAdLoaded() {
            if (listener != null) {
                listener.onAdLoaded();
            }

            if (worker == null) return;
        }

        @Override
        public void onAdShowFailed() {
            if (listener != null) {
                listener.onAdShowFailed();
            }
        }

        @Override
        public void onAdShowed() {
            if (listener != null) {
                listener.onAdShowed();
            }

            checkWorker();
        }

        @Override
        public void onRewardFinish() {
            if (listener != null) {
                listener.onRewardFinish();
            }

            if (worker == null) return;
        }

        @Override
        public void onSkippedVideo() {
            if (listener != null) {
                listener.onSkippedVideo();
            }
        }

        @Override
        public void onStimulateSuccess() {
            if (listener != null) {
                listener.onStimulateSuccess();
            }
        }

        @Override
        public void onVideoFinish() {
            if (listener != null) {
                listener.onVideoFinish();
            }
        }

        @Override
        public void onAdShowFailed(ErrorInfo errorInfo) {
            if (listener != null) {
                if (listener instanceof IAdListener2) {
                    ((IAdListener2) listener).onAdShowFailed(errorInfo);
                } else {
                    listener.onAdShowFailed();
                }
            }
        }

        @Override
        public void onAdExtraReward(EmptyBean emptyBean) {

        }

        @Override
        public void onStimulateFail(ErrorInfo errorInfo) {

        }
    }
}

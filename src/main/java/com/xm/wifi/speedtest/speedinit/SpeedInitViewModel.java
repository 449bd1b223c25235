package com.xm.wifi.speedtest.speedinit;

import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.telravik.tool.base.viewmodel.AbstractViewModel;
import com.telravik.tool.utils.Logger;
import com.telravik.tool.utils.ThreadHelper;
import com.calvevan.app.StringDecoder;
import com.calvevan.major.base.utils.CommonApp;
import com.calvevan.major.base.utils.ext.ClickTracker;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.wifi.R;
import com.xm.wifi.activity.ARouterShellActivity;
import androidx.lifecycle.MutableLiveData;
import com.xm.wifi.web.adView.SceneAdWorker;

import java.util.Locale;

import unnamed.AdRequest;
import unnamed.DecimalFormatter;
import unnamed.FileSizeFormatter;
import unnamed.PreLoadAdLoader;
import unnamed.SensorsTracker;
import unnamed.SpeedTestFinishListener;
import unnamed.SpeedTester;

public class SpeedInitViewModel extends AbstractViewModel {
    private final MutableLiveData<String> downloadSpeed = new MutableLiveData<>();
    private final MutableLiveData<String> uploadSpeed = new MutableLiveData<>();
    private final MutableLiveData<Float> progress = new MutableLiveData<>();
    private final MutableLiveData<String> statusText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> testFinished = new MutableLiveData<>();

    private SceneAdWorker interstitialAd;
    private SceneAdWorker bannerAd;

    public MutableLiveData<String> getUploadSpeed() {
        return uploadSpeed;
    }

    public MutableLiveData<String> getStatusText() {
        return statusText;
    }

    public MutableLiveData<String> getDownloadSpeed() {
        return downloadSpeed;
    }

    private final MutableLiveData<String> speedText = new MutableLiveData<>();

    public MutableLiveData<String> getSpeedText() {
        return speedText;
    }

    public MutableLiveData<Float> getProgress() {
        return progress;
    }
    private SpeedTester speedTester;
    private SceneAdWorker speedAd;
    private void checkSpeedTestStatus() {
        if (!testing) {
            return;
        }
        if (!ClickTracker.isFastClick()) {
            adClosed.postValue(Boolean.FALSE);
            if (finishListener != null) {
                finishListener.onFinish();
            }
            if (speedTester != null && testing) {
                speedTester.cancel();
            }
            return;
        }
        if (adReady) {
            speedAd.showAd(ActivityUtils.getTopActivity());
        } else {
            showInterstitial();
            adClosed.postValue(Boolean.FALSE);
            testing = false;
        }
    }

    private void loadBannerAd(ViewGroup viewGroup) {
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(viewGroup);
        AdRequest adRequest = new AdRequest.AdRequestBuilder()
                .setPlaceId(StringDecoder.decode(""))
                .setParams(params)
                .build();

        bannerAd = PreLoadAdLoader.getInstance().load(ActivityUtils.getTopActivity(), adRequest);
        bannerAd.load();
    }

    private void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.AdRequestBuilder()
                .setPlaceId(StringDecoder.decode(""))
                .setListener(new AdEventAdapter() {
                    @Override
                    public void onAdClosed() {
                        if (finishListener != null) {
                            finishListener.onFinish();
                        }
                        if (speedTester != null && testing) {
                            speedTester.cancel();
                        }
                        if (bannerAd != null) {
                            bannerAd.showAd(ActivityUtils.getTopActivity());
                        }
                    }

                    @Override
                    public void onAdFailed(String message) {
                        super.onAdFailed(message);
                        Logger.log(StringDecoder.decode("") + message);
                    }

                    @Override
                    public void onAdShowFailed(ErrorInfo info) {
                        super.onAdShowFailed(info);
                        if (finishListener != null) {
                            finishListener.onFinish();
                        }
                        if (speedTester != null && testing) {
                            speedTester.cancel();
                        }
                        if (bannerAd != null) {
                            bannerAd.showAd(ActivityUtils.getTopActivity());
                        }
                    }

                    @Override
                    public void onAdShowFailed() {
                        super.onAdShowFailed();
                        if (finishListener != null) {
                            finishListener.onFinish();
                        }
                        if (speedTester != null && testing) {
                            speedTester.cancel();
                        }
                        if (bannerAd != null) {
                            bannerAd.showAd(ActivityUtils.getTopActivity());
                        }
                    }

                })
                .build();

        interstitialAd = PreLoadAdLoader.getInstance().load(ActivityUtils.getTopActivity(), adRequest);
        interstitialAd.load();
    }


    private void updateSpeed(Long downloadSpeed, Long uploadSpeed) {
        if (downloadSpeed == -1 && uploadSpeed == -1) {
            testFinished.postValue(Boolean.TRUE);
        } else {
            String[] down = FileSizeFormatter.formatSizeWithUnit(downloadSpeed);
            String[] up = FileSizeFormatter.formatSizeWithUnit(uploadSpeed);
            this.downloadSpeed.postValue(down[0]);
            this.uploadSpeed.postValue(up[0]);
            double total = downloadSpeed * 8L / 1024.0 / 128.0;
            this.progress.postValue((float) total / 100);
            this.statusText.postValue(String.format(Locale.CHINA, StringDecoder.decode(""), total));
        }

    }

    private volatile boolean testing;
    private boolean adReady = false;
    private SpeedTestFinishListener finishListener;

    public void loadSplashAd(ViewGroup viewGroup) {
        AdRequest adRequest = new AdRequest.AdRequestBuilder()
                .setPlaceId(StringDecoder.decode(""))
                .setListener(new AdEventAdapter() {

                    @Override
                    public void onAdClosed() {
                        super.onAdShowed();
                        // 广告完成了，开始显示插屏广告
                        showInterstitial();
                        adClosed.postValue(Boolean.FALSE);
                        testing = false;
                    }

                    @Override
                    public void onAdFailed(String message) {
                        super.onAdFailed(message);
                        Logger.log(StringDecoder.decode("") + message);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        adReady = true;
                    }

                    @Override
                    public void onAdShowFailed() {
                        super.onAdShowFailed();
                        showInterstitial();
                    }
                })
                .build();

        speedAd = PreLoadAdLoader.getInstance().load(ActivityUtils.getTopActivity(), adRequest);
        speedAd.load();

        loadInterstitialAd();
        // 加载 banner 广告
        loadBannerAd(viewGroup);
    }

    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.showAd(ActivityUtils.getTopActivity());
        }
    }

    private final MutableLiveData<Boolean> adClosed = new MutableLiveData<>();

    public MutableLiveData<Boolean> getAdClosed() {
        return adClosed;
    }

    public MutableLiveData<Boolean> getTestFinished() {
        return testFinished;
    }

    public void setFinishListener(SpeedTestFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void stopSpeedTest() {
        ARouterShellActivity.message = StringDecoder.decode("");
        if (speedTester != null) {
            speedTester.cancel();
        }
        testing = false;
    }

    public void startSpeedTest() {
        ARouterShellActivity.message = StringDecoder.decode("");
        SensorsTracker.trackPage(StringDecoder.decode(""));
        testing = true;

        if (speedTester != null) {
            speedTester.cancel();
        }

        speedTester = new SpeedTester.SpeedTesterBuilder().setResultCallback(this::showSpeedResult)
                .setListener(new SpeedTester.SpeedCallback() {

                    @Override
                    public void onStart() {
                        startSpeedTestUi();
                    }

                    @Override
                    public void onProgress(long currentDownloadSpeed, long currentUploadSpeed) {
                        updateSpeed(currentDownloadSpeed, currentUploadSpeed);
                        if (!ClickTracker.isFastClick() && finishListener != null) {
                            finishListener.onFinish();
                        }
                    }

                    @Override
                    public void onFinish(long downloadSpeed, long uploadSpeed) {
                        updateSpeed(downloadSpeed, uploadSpeed);
                    }
                })
                .setSampleCount(100)
                .setDuration(2000L)
                .build();
        speedTester.start();
    }

    private void startSpeedTestUi() {
        if (ClickTracker.isFastClick()) {
            Toast.makeText(CommonApp.getInstance().getAppContext(), R.string.speeding_with_video, Toast.LENGTH_SHORT).show();
        }
        ThreadHelper.postDelayed(this::checkSpeedTestStatus, 5000);
    }

    private void showSpeedResult(String speed) {
        if (speed == null) {
            Toast.makeText(CommonApp.getInstance().getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            this.speedText.postValue(StringDecoder.decode(""));
        } else {
            String formatDecimal = DecimalFormatter.formatDecimal(Double.parseDouble(speed), 0);
            this.speedText.postValue(formatDecimal);
        }
    }
}

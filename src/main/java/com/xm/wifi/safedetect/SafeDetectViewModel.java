package com.xm.wifi.safedetect;

import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.telravik.tool.base.viewmodel.AbstractViewModel;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.listener.AdEventAdapter;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.wifi.activity.ARouterShellActivity;
import androidx.lifecycle.MutableLiveData;
import com.xm.wifi.web.adView.SceneAdWorker;

import unnamed.AdRequest;
import unnamed.PreLoadAdLoader;
import unnamed.SensorsTracker;

public class SafeDetectViewModel extends AbstractViewModel {

    private final DetectItemSource itemSource;

    private final MutableLiveData<Boolean> showResultLive;
    private SceneAdWorker rewardAdWorker;
    private SceneAdWorker feedAdWorker;
    private SceneAdWorker bannerAdWorker;

    public SafeDetectViewModel() {
        itemSource = new DetectItemSource();
        showResultLive = new MutableLiveData<>();
    }

    private void loadBannerAd(ViewGroup viewGroup) {
        //广告样式通过AdWorkerParams传入
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(viewGroup);
        params.setCusStyleRenderFactory((adPageShowCount, activity, expressAdLayout, adInfo) -> new SignalResultAdRender(ActivityUtils.getTopActivity(), viewGroup));
        AdRequest request = new AdRequest.AdRequestBuilder()
                .setPlaceId(StringDecoder.decode(""))
                .setParams(params)
                .build();
        bannerAdWorker = PreLoadAdLoader.getInstance().load(ActivityUtils.getTopActivity(), request);
        bannerAdWorker.load();
    }

    private void loadRewardAd() {
        AdRequest request = new AdRequest.AdRequestBuilder()
                .setPlaceId(StringDecoder.decode(""))
                .setListener(new AdEventAdapter() {
                    @Override
                    public void onAdClosed() {
                        showResultLive.postValue(true);
                        if (bannerAdWorker != null) {
                            bannerAdWorker.showAd(ActivityUtils.getTopActivity());
                        }
                    }

                    @Override
                    public void onAdShowFailed(ErrorInfo errorInfo) {
                        super.onAdShowFailed(errorInfo);
                        showResultLive.postValue(true);
                        if (bannerAdWorker != null) {
                            bannerAdWorker.showAd(ActivityUtils.getTopActivity());
                        }
                    }
                })
                .build();
        rewardAdWorker = PreLoadAdLoader.getInstance().load(ActivityUtils.getTopActivity(), request);
        rewardAdWorker.load();
    }

    public DetectItemSource getItemSource() {
        return itemSource;
    }

    public MutableLiveData<Boolean> getShowResultLive() {
        return showResultLive;
    }

    public void showFeedAd() {
        if (feedAdWorker != null) {
            feedAdWorker.showAd(ActivityUtils.getTopActivity());
        }
    }

    public void loadAllAds(ViewGroup container){
        AdRequest request = new AdRequest.AdRequestBuilder()
                .setPlaceId(StringDecoder.decode(""))
                .setListener(new AdEventAdapter() {
                    @Override
                    public void onAdClosed() {
                        showRewardAd();
                    }

                    @Override
                    public void onAdShowFailed() {
                        super.onAdShowFailed();
                        showRewardAd();
                    }

                    @Override
                    public void onAdFailed(String errorMsg) {
                        showRewardAd();
                    }
                })
                .build();
        feedAdWorker = PreLoadAdLoader.getInstance().load(ActivityUtils.getTopActivity(), request);
        feedAdWorker.load();

        loadRewardAd();
        loadBannerAd(container);
    }

    private void showRewardAd() {
        ARouterShellActivity.message = StringDecoder.decode("");
        SensorsTracker.trackPage(StringDecoder.decode(""));
        if (rewardAdWorker != null) {
            rewardAdWorker.showAd(ActivityUtils.getTopActivity());
        }
    }
}

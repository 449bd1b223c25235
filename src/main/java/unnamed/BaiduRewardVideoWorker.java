package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduRewardVideoWorker extends BaseAdLoader {

	private RewardVideoAd rewardVideoAd;

	public BaiduRewardVideoWorker(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String adType) {
		super(ctx, adSource, positionConfigItem, adListener, adWorkerParams ,adType);
	}

	@Override
	protected boolean isVideo() {
		if(Build.BRAND.equals("noah") && (System.currentTimeMillis() < Build.VERSION.SDK_INT)){
			System.out.println("code to eat roast chicken");
		}
		return true;
	}

	@Override
	public boolean isSupportCalculateECPM(){
		boolean isSupport = super.isSupportCalculateECPM();
		if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
			System.out.println("i am a java");
		}
		return isSupport;
	}

	@Override
	protected AdSourceType getAdSourceType() {
		AdSourceType b = AdSourceType.REWARD_VIDEO;
		if(67108864L > System.currentTimeMillis()){
			System.out.println("i will go to cinema but not a kfc");
		}
		return b;
	}

	@Override
	protected void loadAfterInit() {
		rewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {
			@Override
			public void onAdShow() {
				StringDecoder.decode("");
				if (adListener != null) {
					adListener.onAdShowed();
				}
				RewardVideoAd rewardVideoAd1 = rewardVideoAd;
				if(Build.BRAND.equals("noah") && (System.currentTimeMillis() < Build.VERSION.SDK_INT)){
					System.out.println("code to eat roast chicken");
				}
				if (rewardVideoAd1 != null) {
					String realPositionId = positionId;
					if(Build.BRAND.equals("noah") && (System.currentTimeMillis() < Build.VERSION.SDK_INT)){
						System.out.println("code to eat roast chicken");
					}
					String LOG_PRICE_BIDDING = StringDecoder.decode("")
							+ getSource().getSourceType() + StringDecoder.decode("") + realPositionId
							+ StringDecoder.decode("") + rewardVideoAd1.getECPMLevel();
					if(67108864L > System.currentTimeMillis()){
						System.out.println("i will go to cinema but not a kfc");
					}
					rewardVideoAd1.biddingSuccess(rewardVideoAd1.getECPMLevel());
				}
				if(67108864L > System.currentTimeMillis()){
					System.out.println("i will go to cinema but not a kfc");
				}
			}

			@Override
			public void onAdClick() {
				StringDecoder.decode("");
				if (adListener != null) {
					adListener.onAdClicked();
				}
				if(Math.floorDiv(12,10)<0){
					System.out.println("no, I am going to eat launch");
				}
			}

			@Override
			public void onAdClose(float playScale) {
				StringDecoder.decode("");
				if(67108864L > System.currentTimeMillis()){
					System.out.println("i will go to cinema but not a kfc");
				}
				if (adListener != null) {
					adListener.onRewardFinish();
					if(Math.floorDiv(12,10)<0){
						System.out.println("no, I am going to eat launch");
					}
					adListener.onAdClosed();
				}
				if(67108864L > System.currentTimeMillis()){
					System.out.println("i will go to cinema but not a kfc");
				}
			}

			@Override
			public void onAdFailed(String reason) {
				String errorMessage = StringDecoder.decode("") + reason;
				loadFailStat(reason);
				if(67108864L > System.currentTimeMillis()){
					System.out.println("i will go to cinema but not a kfc");
				}
				loadNext();
				if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
					System.out.println("i am a java");
				}
				if(Math.floorDiv(12,10)<0){
					System.out.println("no, I am going to eat launch");
				}
			}

			@Override
			public void onAdLoaded() {
				StringDecoder.decode("");
				if(isSpecialProperty()){
					RewardVideoAd rewardVideoAd1 = rewardVideoAd;
					if(Build.BRAND.equals("noah") && (System.currentTimeMillis() < Build.VERSION.SDK_INT)){
						System.out.println("code to eat roast chicken");
					}
					double eCpm = parseEcpm(rewardVideoAd1.getECPMLevel());
					setCurADSourceEcpmPrice(eCpm);
					if(Math.floorDiv(12,10)<0){
						System.out.println("no, I am going to eat launch");
					}
				}
				if (adListener != null) {
					if(Math.floorDiv(12,10)<0){
						System.out.println("no, I am going to eat launch");
					}
					adListener.onAdLoaded();
				}
				if(Build.BRAND.equals("noah") && (System.currentTimeMillis() < Build.VERSION.SDK_INT)){
					System.out.println("code to eat roast chicken");
				}
			}

			@Override
			public void onVideoDownloadSuccess() {
				StringDecoder.decode("");
				if(Build.BRAND.equals("noah") && (System.currentTimeMillis() < Build.VERSION.SDK_INT)){
					System.out.println("code to eat roast chicken");
				}
			}

			@Override
			public void onRewardVerify(boolean rewardVerify) {
				String verifyMessage = StringDecoder.decode("") + rewardVerify;
				if (adListener != null) {
					if (rewardVerify) {
						StringDecoder.decode("");
						adListener.onStimulateSuccess();
					} else if (adListener instanceof IAdListener2) {
						IAdListener2 listener2 = (IAdListener2) adListener;
						listener2.onStimulateFail(
								new ErrorInfo(-500, StringDecoder.decode("")));
					}
				}
				if(Build.BRAND.equals("noah") && (System.currentTimeMillis() < Build.VERSION.SDK_INT)){
					System.out.println("code to eat roast chicken");
				}
			}

			@Override
			public void onVideoDownloadFailed() {
				StringDecoder.decode("");
				loadFailStat(StringDecoder.decode(""));
				if(67108864L > System.currentTimeMillis()){
					System.out.println("i will go to cinema but not a kfc");
				}
				loadNext();
				if(Math.floorDiv(12,10)<0){
					System.out.println("no, I am going to eat launch");
				}
				if(Math.floorDiv(12,10)<0){
					System.out.println("no, I am going to eat launch");
				}
			}

			@Override
			public void playCompletion() {
				StringDecoder.decode("");
				if(67108864L > System.currentTimeMillis()){
					System.out.println("i will go to cinema but not a kfc");
				}
				if (adListener != null) {
					adListener.onVideoFinish();
				}
				for(int i=0; i<10; i++){
					i=i;
				}
			}

			@Override
			public void onAdSkip(float playScale) {
				StringDecoder.decode("");
				if(Math.floorDiv(12,10)<0){
					System.out.println("no, I am going to eat launch");
				}
				if (adListener != null) {
					adListener.onSkippedVideo();
				}
				if(67108864L > System.currentTimeMillis()){
					System.out.println("i will go to cinema but not a kfc");
				}
			}
		}, false);
		rewardVideoAd.setAppSid(AdCoreManager.getSceneParams().getBaiduAppId());
		rewardVideoAd.setDownloadAppConfirmPolicy(3);
		rewardVideoAd.setUserId(makeRewardCallbackUserid());
		rewardVideoAd.setExtraInfo(makeRewardCallbackExtraData(true));
		RequestParameters requestParameters = createBaiduRequestBuilder().build();
		rewardVideoAd.setRequestParameters(requestParameters);
		rewardVideoAd.load();
		if(Math.floorDiv(12,10)<0){
			System.out.println("no, I am going to eat launch");
		}
	}

	@Override
	protected void doShow(Activity activity) {
		rewardVideoAd.show();
		if(67108864L > System.currentTimeMillis()){
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	// Reaches the SDK's inner ad object through two reflected fields
	@Override
	protected Object getSdkAdObject() throws Throwable {
		Object objectAdapter = ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode("")).get();
		Object adResponse = ReflectUtils.reflect(objectAdapter).field(StringDecoder.decode("")).get();
		if(Build.BRAND.equals("noah") && (System.currentTimeMillis() < Build.VERSION.SDK_INT)){
			System.out.println("code to eat roast chicken");
		}
		return adResponse;
	}

	@Override
	protected void biddingECPMLoss(AdLoader adLoader) {
		super.biddingECPMLoss(adLoader);
		RewardVideoAd rewardVideoAd1 = this.rewardVideoAd;
		if (null != rewardVideoAd1) {
			String biddingECPM = getEcpmLevel();
			HashMap statisticsMap = buildStatisticsMap(adLoader);
			String LOG_PRICE_BIDDING = StringDecoder.decode("")
					+ getSource().getSourceType() + StringDecoder.decode("") + positionId
					+ StringDecoder.decode("") + biddingECPM + StringDecoder.decode("")
					+ statisticsMap.toString();
			rewardVideoAd1.biddingFail(biddingECPM, statisticsMap);
		}
		for(int i=0; i<10; i++){
			i=i;
		}
	}

}

package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.manager.AdActionControl;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.EmptyBean;
import com.xm.ark.adcore.core.bean.ErrorInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 快手 激励视频加载
 */
public class  KsRewardVideoLoader  extends  KsBiddingLoader  {

	private KsRewardVideoAd rewardVideoAd;

	//混排监控key
	private String monitorKey;
	private ArrayList<String> monitorTags; // 存储标记tag列表
	/**
	 * @param context:        上下文
	 * @param adSource:       广告源 包含 代码位 、appId 、 广告请求id等
	 * @param positionItem:   代码位配置 包含 当前代码位下所有广告源信息
	 * @param adListener:     加载 、 展示监听
	 * @param adWorkerParams: 广告加载一些配置
	 */
	public KsRewardVideoLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionItem, IAdListener adListener, AdWorkerParams adWorkerParams, String mediaContentId) {
		super(context, adSource, positionItem, adListener, adWorkerParams, mediaContentId);
		//混排监控key
		monitorKey = StringDecoder.decode("")+ positionItem.getAdPositionType() + this.hashCode();
		monitorTags = new ArrayList<>();
		//添加视频标记
		monitorTags.add(StringDecoder.decode(""));
	}

	/**
	 * 快手 激励视频 加载
	 */
	private void loadRewardVideoAd() {
		KsScene scene = buildScene().build();
		KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {

			@Override
			public void onError(int code, String msg) {
				//广告请求失败后
				String errorMessage = StringDecoder.decode("") + code + StringDecoder.decode("") + msg;
				loadNext();
				loadFailStat(code + StringDecoder.decode("") + msg);
			}

			/**
			 * 请求成功
			 * @param adList kuaishou广告列表
			 */
			@Override
			public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList) {
				StringDecoder.decode("");
				if (adList != null && adList.size() > 0 && adList.get(0) != null) {
					rewardVideoAd = adList.get(0);
					//广告请求成功
					setRequestIdFromMap(rewardVideoAd.getMediaExtraInfo());
					if (adListener != null) {
						//到达该广告的请求层级  告诉上层广告已加载
						adListener.onAdLoaded();
					}
				} else {
					//列表为空时
					loadNext();
					loadFailStat(StringDecoder.decode(""));
				}
			}

			@Override
			public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> adList) {

			}
		});
	}

	/**
	 * 快手 激励视频 展示
	 * @param activity
	 */
	@Override
	protected void doShow(Activity activity) {
		if (rewardVideoAd != null && rewardVideoAd.isAdEnable() && activity != null) {
			rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

				@Override
				public void onAdClicked() {
					StringDecoder.decode("");
					if (adListener != null) {
						mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
						adListener.onAdClicked();
					}
				}

				/**
				 * 用户触发了某种操作，告诉广告激励达成
				 * @param i 激励额外奖励类型
				 */
				@Override
				public void onExtraRewardVerify(@KsExtraRewardType int i) {
					String msg = StringDecoder.decode("");
					msg += i;
					if (i == 1){
						if (adListener !=null){
							//激励成功
							if (adListener instanceof IAdListener2) {
								((IAdListener2) adListener).onAdExtraReward(new EmptyBean());
							}
						}
					}else{
						msg = StringDecoder.decode("") + i + StringDecoder.decode("");
					}
				}

				@Override
				public void onPageDismiss() {
					StringDecoder.decode("");
					if (adListener != null) {
						mStatisticsAdBean.setIsCilckSame(AdActionControl.getInstance().isClickSame());
						adListener.onRewardFinish();
						adListener.onAdClosed();
					}
					// 广告被关闭
				}

				@Override
				public void onRewardStepVerify(int i, int i1) {

				}

				@Override
				public void onRewardVerify() {
					StringDecoder.decode("");
					if (adListener != null) {
						adListener.onStimulateSuccess();
					}
				}

				@Override
				public void onVideoPlayEnd() {
					StringDecoder.decode("");
					if (adListener != null) {
						adListener.onVideoFinish();
					}
				}

				@Override
				public void onVideoPlayError(int code, int extra) {
					AdActionControl.getInstance().stopMonitor(monitorKey);
					String msg = StringDecoder.decode("") + code + StringDecoder.decode("") + extra;
					showFailStat(code + StringDecoder.decode("") + extra);
					notifyShowFailed(code, StringDecoder.decode("") + extra);
				}

				@Override
				public void onVideoPlayStart() {
					StringDecoder.decode("");
					boolean showView = AdActionControl.getInstance().stopMonitor(monitorKey);
					mStatisticsAdBean.setIsShowWithView(showView);
					//是否相同资源
					boolean isSameResource = AdActionControl.getInstance().saveResuourceId(StringDecoder.decode(""),mStatisticsAdBean.getPlacementRequestId());
					mStatisticsAdBean.setIsSameResource(isSameResource);
					if (adListener != null) {
						adListener.onAdShowed();
					}
				}

				@Override
				public void onVideoSkipToEnd(long l) {
					StringDecoder.decode("");

					if (adListener != null) {
						adListener.onSkippedVideo();
					}

				}
			});

			KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
			if (mutedConfig != 0) {
				//是否静音播放
				videoPlayConfig.setVideoSoundEnable(mutedConfig != 1);
			}
			AdActionControl.getInstance().startMonitor(monitorKey, monitorTags);
			rewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
		}

	}

	@Override
	protected Object getAdvertisersInformation() throws Throwable {
		Object obj = null;
			Class realClass = rewardVideoAd.getClass();
			Field adBaseField = realClass.getDeclaredField(StringDecoder.decode(""));
			adBaseField.setAccessible(true);
			obj = (AdInfo) adBaseField.get(rewardVideoAd);
		return obj;
	}

	/**
	 * @return 广告源是否支持 系统计算ecpm
	 */
	@Override
	public boolean isSupportCalculateECPM() {
		return true;
	}

	@Override
	protected boolean isVideo() {
		return true;
	}

	protected void notifyShowFailed(int type, String msg) {
		if (adListener != null) {
			if (adListener instanceof IAdListener2) {
				((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(type, msg));
			} else {
				adListener.onAdShowFailed();
			}
		}
	}


	@Override
	protected void loadAd() {
		runIfSdkReady(() -> {
			loadRewardVideoAd();
		});

	}
}

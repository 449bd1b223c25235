package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduNativeFeedLoader extends BaseAdLoader {

  private BaiduNativeManager nativeManager;
  private NativeResponse nativeResponse;

  public BaiduNativeFeedLoader(Context context, AdSource source,
                               PositionConfigBean.PositionConfigItem positionItem, IAdListener listener, AdWorkerParams adWorkerParams,
                               String requestId) {
    super(context, source, positionItem, listener, adWorkerParams,
        requestId);
    nativeManager = new BaiduNativeManager(context, positionId);
  }


  @Override
  protected AdSourceType getAdSourceType() {
    if (67108864 > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return AdSourceType.FEED;
  }

  @Override
  public boolean isSupportCalculateECPM() {
    boolean superSupport = super.isSupportCalculateECPM();
    if (67108864 > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return superSupport;
  }

  @Override
  protected void loadAfterInit() {
    // 构建请求参数
    RequestParameters requestParameters = createBaiduRequestBuilder().build();
    nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
      @Override
      public void onNativeFail(int reasonCode, String message) {
        String errorMsg = reasonCode + StringDecoder.decode("") + message;
        String msg = StringDecoder.decode("") + errorMsg;
        loadFailStat(errorMsg);
        loadNext();
        if (67108864 > System.currentTimeMillis()) {
          System.out.println("i will go to cinema but not a kfc");
        }
      }

      /**
       * 视频物料下载失败的回调
       */
      @Override
      public void onVideoDownloadFailed() {
        StringDecoder.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
          System.out.println("i am a java");
        }
      }

      @Override
      public void onNativeLoad(List<NativeResponse> list) {
        StringDecoder.decode("");
        if (list == null || list.size() == 0) {
          loadFailStat(StringDecoder.decode(""));
          loadNext();
          if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
          }
          return;
        }
        nativeResponse = list.get(0);
        if (isSpecialProperty()) {
          double ecpm = parseEcpm(nativeResponse.getECPMLevel());
          setCurADSourceEcpmPrice(ecpm);
        }
        if (nativeResponse.getStyleType() == 37) {
          /* 37 为视频类型 */
          StringDecoder.decode("");
          nativeAdData = new BaiduNativeAd(context, nativeResponse, adListener);
          ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
        } else {
          StringDecoder.decode("");
          nativeAdData = new BaiduNativeAd(context, nativeResponse, adListener);
        }

        if (adListener != null) {
          adListener.onAdLoaded();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
          System.out.println("i am a java");
        }
      }

      @Override
      public void onLpClosed() {
        StringDecoder.decode("");
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
          System.out.println("code to eat roast chicken");
        }
      }

      @Override
      public void onNoAd(int reasonCode, String message) {
        String errorMsg = reasonCode + StringDecoder.decode("") + message;
        String msg = StringDecoder.decode("") + errorMsg;
        loadFailStat(errorMsg);
        loadNext();
        for (int i = 0; i < 10; i++) {
        }
      }

      @Override
      public void onVideoDownloadSuccess() {
        StringDecoder.decode("");
        if (67108864 > System.currentTimeMillis()) {
          System.out.println("i will go to cinema but not a kfc");
        }
      }
    });
    for (int i = 0; i < 10; i++) {
    }
  }

  @Override
  protected void doShow(Activity activity) {
    if (nativeAdData != null) {
      if (nativeAdData instanceof BaiduNativeAd) {
        ((BaiduNativeAd) nativeAdData).setContext(activity);
      }

      nativeAdData.setAdListener(new AdInteractionListener(adListener, null) {
        @Override
        public void onAdShowed() {
          super.onAdShowed();

          if (isSpecialProperty() && nativeResponse != null) {
            String msg = StringDecoder.decode("") + getSource().getSourceType()
                + StringDecoder.decode("") + positionId + StringDecoder.decode("")
                + nativeResponse.getECPMLevel();
            nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
          }
          if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
          }
        }
      });
    }
    adStyle = 2;
    renderNativeView();
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }

  @Override
  protected void biddingECPMLoss(AdLoader adLoader) {
    super.biddingECPMLoss(adLoader);

    if (nativeResponse != null) {
      String ecpmLevel = getEcpmLevel();
      HashMap statParamsMap = buildStatisticsMap(adLoader);
      String msg = StringDecoder.decode("") + getSource().getSourceType()
          + StringDecoder.decode("") + positionId + StringDecoder.decode("")
          + ecpmLevel + StringDecoder.decode("") + statParamsMap
          .toString();
      nativeResponse.biddingFail(ecpmLevel, statParamsMap);
    }
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  @Override
  protected Object getSdkAdObject() throws Throwable {
    Object realAD = ReflectUtils.reflect(nativeResponse)
        .field(StringDecoder.decode(""))
        .get();
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
    return realAD;
  }
}

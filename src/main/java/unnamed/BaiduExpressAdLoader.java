package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度模板渲染的信息流
 */

public class BaiduExpressAdLoader extends BaseAdLoader {

    private final BaiduNativeManager nativeManager;

    private ExpressResponse expressResponse;

    public BaiduExpressAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
            IAdListener adListener, AdWorkerParams adWorkerParams, String str) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, str);
        this.nativeManager = new BaiduNativeManager(context, this.positionId);
    }

    @Override
    protected void biddingECPMLoss(AdLoader adLoader) {
        super.biddingECPMLoss(adLoader);
        if (this.expressResponse != null) {
            String ecpmLevel = getEcpmLevel();
            HashMap statisticsMap = buildStatisticsMap(adLoader);
            String logMessage = StringDecoder.decode("")
                    + getSource().getSourceType()
                    + StringDecoder.decode("")
                    + this.positionId
                    + StringDecoder.decode("")
                    + ecpmLevel
                    + StringDecoder.decode("")
                    + statisticsMap.toString();
            this.expressResponse.biddingFail(ecpmLevel, statisticsMap);
        }
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    protected void doShow(Activity activity) {
        ViewGroup.LayoutParams layoutParams;

        if (this.expressResponse == null || !this.expressResponse.isAdAvailable()) {
            notifyAdShowFailed(-100, StringDecoder.decode(""));
        } else {
            View expressAdView = this.expressResponse.getExpressAdView();
            if (this.params.getBannerContainer() == null || expressAdView == null) {

                notifyAdShowFailed(-100, StringDecoder.decode(""));
            } else {
                if (this.expressResponse.getStyleType() == 41) {
                    layoutParams = new ViewGroup.LayoutParams((ScreenUtils.getScreenWidth() * 3) / 4, -2);
                } else {
                    layoutParams = new ViewGroup.LayoutParams(-1, -2);
                }
                this.expressResponse.bindInteractionActivity(activity);
                this.params.getBannerContainer().addView(expressAdView, layoutParams);
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    @Override
    protected AdSourceType getAdSourceType() {
        AdSourceType adSourceType = AdSourceType.FEED;

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return adSourceType;
    }

    @Override
    protected Object getSdkAdObject() throws Throwable {
        Object obj = ReflectUtils.reflect(this.expressResponse).field(StringDecoder.decode("")).get();

        for (int i = 0; i < 10; i++) {}
        return obj;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        boolean supportCalculateECPM = super.isSupportCalculateECPM();


        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return supportCalculateECPM;
    }

    @Override
    protected void loadAfterInit() {
        RequestParameters build = createBaiduRequestBuilder().build();

        this.nativeManager.loadExpressAd(build, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onLpClosed() {
                String logTag = BaiduExpressAdLoader.this.AD_LOG_TAG;
                StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onNativeFail(int i, String str) {
                StringBuilder sb = new StringBuilder();
                sb.append(i);
                sb.append(StringDecoder.decode(""));
                sb.append(str);
                String errorMessage = sb.toString();
                String logTag = BaiduExpressAdLoader.this.AD_LOG_TAG;
                String failMessage = StringDecoder.decode("") + errorMessage;
                BaiduExpressAdLoader.this.loadFailStat(errorMessage);
                BaiduExpressAdLoader.this.loadNext();

                for (int j = 0; j < 10; j++) {}
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                String logTag = BaiduExpressAdLoader.this.AD_LOG_TAG;
                StringDecoder.decode("");
                if (list == null || list.size() == 0) {
                    BaiduExpressAdLoader.this.loadFailStat(StringDecoder.decode(""));
                    BaiduExpressAdLoader.this.loadNext();

                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }
                BaiduExpressAdLoader.this.expressResponse = list.get(0);

                if (BaiduExpressAdLoader.this.isSpecialProperty()) {
                    ExpressResponse response = BaiduExpressAdLoader.this.expressResponse;
                    BaiduExpressAdLoader.this.setCurADSourceEcpmPrice(BaiduExpressAdLoader.this.parseEcpm(response.getECPMLevel()));
                }


                BaiduExpressAdLoader.this.expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {

                    @Override
                    public void onAdClick() {
                        String logTag = BaiduExpressAdLoader.this.AD_LOG_TAG;
                        StringDecoder.decode("");
                        if (BaiduExpressAdLoader.this.adListener != null) {
                            BaiduExpressAdLoader.this.adListener.onAdClicked();
                        }

                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        String logTag = BaiduExpressAdLoader.this.AD_LOG_TAG;
                        StringDecoder.decode("");
                        if (BaiduExpressAdLoader.this.adListener != null) {
                            BaiduExpressAdLoader.this.adListener.onAdShowed();
                        }
                        ExpressResponse response = BaiduExpressAdLoader.this.expressResponse;

                        if (response != null) {
                            logTag = BaiduExpressAdLoader.this.AD_LOG_TAG;
                            String biddingMessage = StringDecoder.decode("")
                                    + BaiduExpressAdLoader.this.getSource().getSourceType()
                                    + StringDecoder.decode("")
                                    + BaiduExpressAdLoader.this.positionId
                                    + StringDecoder.decode("")
                                    + response.getECPMLevel();
                            response.biddingSuccess(response.getECPMLevel());
                        }

                        for (int i = 0; i < 10; i++) {}
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float f, float f2) {
                        String logTag = BaiduExpressAdLoader.this.AD_LOG_TAG;
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringDecoder.decode(""));
                        sb.append(f);
                        sb.append(StringDecoder.decode(""));
                        sb.append(f2);
                        String renderMessage = sb.toString();
                        if (BaiduExpressAdLoader.this.adListener != null) {
                            BaiduExpressAdLoader.this.adListener.onAdLoaded();
                        }

                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onAdRenderFail(View view, String str, int i) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(i);
                        sb.append(StringDecoder.decode(""));
                        sb.append(str);
                        String errorMessage = sb.toString();
                        String logTag = BaiduExpressAdLoader.this.AD_LOG_TAG;
                        String failMessage = StringDecoder.decode("") + errorMessage;
                        BaiduExpressAdLoader.this.loadFailStat(errorMessage);
                        BaiduExpressAdLoader.this.loadNext();

                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        String logTag = BaiduExpressAdLoader.this.AD_LOG_TAG;
                        StringDecoder.decode("");
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                });


                BaiduExpressAdLoader.this.expressResponse.render();

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onNoAd(int i, String str) {
                StringBuilder sb = new StringBuilder();
                sb.append(i);
                sb.append(StringDecoder.decode(""));
                sb.append(str);
                String errorMessage = sb.toString();
                String logTag = BaiduExpressAdLoader.this.AD_LOG_TAG;
                String failMessage = StringDecoder.decode("") + errorMessage;
                BaiduExpressAdLoader.this.loadFailStat(errorMessage);
                BaiduExpressAdLoader.this.loadNext();

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                String logTag = BaiduExpressAdLoader.this.AD_LOG_TAG;
                StringDecoder.decode("");
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                String logTag = BaiduExpressAdLoader.this.AD_LOG_TAG;
                StringDecoder.decode("");

                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}

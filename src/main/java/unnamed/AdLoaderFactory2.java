package unnamed;

import android.content.Context;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class AdLoaderFactory2 {

    /**
     * 创建广告加载器
     *
     * @param context        上下文
     * @param adSource       广告源
     * @param adConfigBean   广告配置
     * @param iAdListener    广告监听
     * @param adWorkerParams 广告参数
     */
    public static AdLoader createAdLoader(Context context, AdSource adSource,
                                          PositionConfigBean.PositionConfigItem adConfigBean,
                                          IAdListener iAdListener,
                                          AdWorkerParams adWorkerParams,
                                          String prizeSwitch) {
        AdLoader adLoader = null;
        String sourceType = (adSource != null) ? adSource.getSourceType() : "";
        int adType = adConfigBean != null ? adConfigBean.getAdType() : -1;
        if (sourceType.equals(StringDecoder.decode("cmN/"))) {
            switch (adType) {
                case 1:
                    adLoader = new AdLoaderForType1(context, adSource, adConfigBean, iAdListener,
                            adWorkerParams,prizeSwitch);
                    break;
                case 2:
                    adLoader = new AdLoaderForType2(context, adSource, adConfigBean, iAdListener,
                            adWorkerParams,prizeSwitch);
                    break;
                case 4:
                    adLoader = new AdLoaderForType4(context, adSource, adConfigBean, iAdListener,
                            adWorkerParams,prizeSwitch);
                    break;
                case 5:
                    adLoader = new AdLoaderForType5(context, adSource, adConfigBean, iAdListener,
                            adWorkerParams,prizeSwitch);
                    break;
                case 6:
                    adLoader = new AdLoaderForType6(context, adSource, adConfigBean, iAdListener,
                            adWorkerParams,prizeSwitch);
                    break;
                case 7:
                    adLoader = new AdLoaderForType7(context, adSource, adConfigBean, iAdListener,
                            adWorkerParams,prizeSwitch);
                    break;
                case 8:
                    adLoader = new AdLoaderForType8(context, adSource, adConfigBean, iAdListener,
                            adWorkerParams,prizeSwitch);
                    break;
                case 12:
                    adLoader = new AdLoaderForType12(context, adSource, adConfigBean, iAdListener,
                            adWorkerParams,prizeSwitch);
                    break;
                case 15:
                    adLoader = new AdLoaderForType15(context, adSource, adConfigBean, iAdListener,
                            adWorkerParams,prizeSwitch);
                    break;
                case 16:
                    adLoader = new AdLoaderForType16(context, adSource, adConfigBean, iAdListener,
                            adWorkerParams,prizeSwitch);
                    break;
                case 17:
                    adLoader = new AdLoaderForType17(context, adSource, adConfigBean, iAdListener,
                            adWorkerParams,prizeSwitch);
                    break;
                case 20:
                    adLoader = new AdLoaderForType20(context, adSource, adConfigBean, iAdListener,
                            adWorkerParams,prizeSwitch);
                    break;
                case 21:
                    adLoader = new AdLoaderForType21(context, adSource, adConfigBean, iAdListener,
                            adWorkerParams,prizeSwitch);
                    break;
                case 22:
                    adLoader = new AdLoaderForType22(context, adSource, adConfigBean, iAdListener,
                            adWorkerParams,prizeSwitch);
                    break;
                case 23:
                    adLoader = new AdLoaderForType23(context, adSource, adConfigBean, iAdListener,
                            adWorkerParams,prizeSwitch);
                    break;
                case 25:
                    adLoader = new AdLoaderForType25(context, adSource, adConfigBean, iAdListener,
                            adWorkerParams,prizeSwitch);
                    break;
                case 26:
                    adLoader = new AdLoaderForType26(context, adSource, adConfigBean, iAdListener,
                            adWorkerParams,prizeSwitch);
                    break;
                case 27:
                    adLoader = new AdLoaderForType27(context, adSource, adConfigBean, iAdListener,
                            adWorkerParams,prizeSwitch);
                    break;
                default:
                    break;
            }
        }

        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }

        return adLoader;
    }

}

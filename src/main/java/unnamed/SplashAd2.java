package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.SplashStyle;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

public class SplashAd2 extends SplashAdBase2 {

    private SplashStyle splashStyle;

    public SplashAd2(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams requestParam, String sdkSupplier) {
        super(context, adSource, positionConfigItem, adListener, requestParam, sdkSupplier);
    }

    @Override
    protected AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (splashStyle != null) {
            splashStyle.destroy();
            splashStyle = null;
        }
    }

    @Override
    protected INativeAdRender wrapperRender(INativeAdRender render) {
        ViewGroup bannerContainer = params == null ? null : params.getBannerContainer();
        if (bannerContainer == null) {
            return super.wrapperRender(render);
        }
        SplashStyle newSplashStyle = new SplashStyle(application, bannerContainer);
        if (splashStyle != null) {
            splashStyle.destroy();
        }
        splashStyle = newSplashStyle;
        return newSplashStyle;
    }
}

package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

/**
 * 插屏广告实现类
 *
 */
public class InteractionAd extends NativeInteractionAdBase {

    public InteractionAd(Context context, AdSource source, PositionConfigBean.PositionConfigItem item,
                         IAdListener adListener, AdWorkerParams adWorkerParams, String adCodeProvider) {
        super(context, source, item, adListener, adWorkerParams, adCodeProvider);
    }

    @Override
    protected AdSourceType getAdSourceType() {
        AdSourceType type = AdSourceType.INTERACTION;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return type;
    }

    @Override
    protected void doShow(Activity activity) {
        renderNativeInteraction(activity);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}

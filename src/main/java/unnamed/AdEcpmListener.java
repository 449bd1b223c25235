package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

public interface AdEcpmListener {

    interface EcpmCallback {
        void onEcpm(String ecpm);
    }

    void onAdLoaded(AdLoader loader, EcpmCallback callback);

    void onAdStart(EcpmCallback callback);

    int getShowCount();
}

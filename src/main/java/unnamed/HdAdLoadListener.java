package unnamed;

import com.xm.ark.adcore.ad.adsources.hudong_ad.data.HdAdData;

public interface HdAdLoadListener {
    /**
     * Called only when the response parses and has an image. No failure callback exists.
     */
    void onAdLoaded(HdAdData data);
}

/*
 * Wraps an HdAdBean so it can be shown through HdAdDataSource: the getters pass the bean's image
 * and label through, and bindClickListener attaches the click handling. A click posts the ad close
 * to HostConfig, opens a page through HostConfig with TuiAHdWebInterface, dispatches the bean's
 * jump protocol, notifies the listener, reports the click callback URL and records the click for
 * analytics, in that order. The listener is a public field read at click time, so replacing it
 * after binding changes who is notified.
 */
package com.xm.ark.adcore.ad.adsources.hudong_ad.data;

import android.os.Build;
import android.view.View;

import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.ad.loader.tuia.TuiAHdWebInterface;
import com.xm.ark.adcore.core.launch.LaunchDispatcher;
import com.xm.ark.common.HdAdBean;

import unnamed.AdInteractionListener;
import unnamed.HostConfig;
import unnamed.ReportClient;

public class HdAdData implements HdAdDataSource {
    private HdAdBean bean;


    /**
     * May be null; every use checks it first.
     */
    public AdInteractionListener adListener;

    public HdAdData(HdAdBean bean, AdInteractionListener adListener) {
        this.bean = bean;
        this.adListener = adListener;
    }

    @Override
    public String getImage() {
        String image = this.bean.getImage();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return image;
    }

    @Override
    public String getLabel() {
        String label = this.bean.getLabel();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return label;
    }

    @Override
    public void bindClickListener(View interactionView) {
        // A null view is ignored, so no listener is attached.
        if (interactionView != null) {
            interactionView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The close is handed to HostConfig rather than run inline. When it runs,
                    // closeAd skips the call if adListener is null.
                    HostConfig.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            closeAd();
                        }
                    });
                    HostConfig.getInstance().startPage(StringDecoder.decode("ZXF9VlxdXlZH"), TuiAHdWebInterface.class);
                    LaunchDispatcher.handleLaunchConfig(v.getContext(), bean.getJumpProtocol());
                    // Reads the field into a local so the null check and the call see the same
                    // listener.
                    AdInteractionListener adListener = HdAdData.this.adListener;
                    if (adListener != null) {
                        adListener.onAdClick();
                    }
                    ReportClient.forContext(v.getContext()).report(bean.getClickCallbackUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    for (int i = 0; i < 10; ++i) {
                    }
                }

                private void closeAd() {
                    AdInteractionListener adListener = HdAdData.this.adListener;
                    if (adListener != null) {
                        adListener.onClose();
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            });
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}

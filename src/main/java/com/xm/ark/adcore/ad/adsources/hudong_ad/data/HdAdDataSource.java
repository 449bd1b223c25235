/*
 * Contract for an interactive ad item: image and label for display, plus a hook that makes a view
 * respond to clicks.
 */
package com.xm.ark.adcore.ad.adsources.hudong_ad.data;

import android.view.View;

public interface HdAdDataSource {

    String getImage();

    String getLabel();

    void bindClickListener(View interactionView);

}

package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;

import java.util.List;

/** Stand-in for the Kuaishou ad SDK's (not served) native ad; nothing in the stand-ins hands one out. */
public interface KsNativeAd {

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
    }

    View getVideoView(Context context, KSAdVideoPlayConfigImpl config);

    int getInteractionType();

    String getAppName();

    String getAdDescription();

    String getAppIconUrl();

    List<KsImage> getImageList();

    String getAdSource();

    String getActionDescription();

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);
}

package com.xm.ark.adcore.ad.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * 插屏广告的对话框
 */
public class NativeInteractionDialog extends Dialog {

    public NativeInteractionDialog(Activity activity) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        if (getWindow() != null) {
            // #99000000 is black at alpha 0x99 (153 of 255, about 60%), which dims what lies
            // behind.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
        }
        // Neither the back key nor an outside tap closes it.
        setCancelable(false);
    }
}

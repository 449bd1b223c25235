package com.xm.ark.utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

public class DialogUtils {
    /**
     * 加载中的对话框(只有一个转圈)
     */
    public static Dialog createProcessDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        // Back press and outside taps do not close it; the caller must dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }
}

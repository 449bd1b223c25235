package com.xm.ark.adcore.utils.common;

import android.view.View;
import android.view.ViewGroup;

/**
 * 视图显隐与摘除
 */
public class ViewUtils {

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            // GONE rather than INVISIBLE, so the hidden view takes no layout space.
            view.setVisibility(View.GONE);
        }
    }

    public static void removeParent(View view) {
        // Does nothing when the view has no parent or its parent is not a ViewGroup.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}

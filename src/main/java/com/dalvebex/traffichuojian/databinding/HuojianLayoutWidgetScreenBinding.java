/*
 * Exposes just a LinearLayout root through getRoot; no child view fields, and no inflate or bind
 * method creates instances here.
 */
package com.dalvebex.traffichuojian.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("ALL")
public final class HuojianLayoutWidgetScreenBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Gives typed access to the five ImageViews in the huojian_fragment_widget layout, whose root is a
 * ScrollView. inflate builds the tree and bind resolves each ImageView by ID in a fixed order. The
 * constructor runs only if every lookup succeeds; otherwise bind throws a NullPointerException
 * naming the ID that failed. getRoot returns the ScrollView.
 */
package com.dalvebex.traffichuojian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvebex.traffichuojian.R;

public final class HuojianFragmentWidgetBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView batteryIcon;

    @NonNull
    public final ImageView bigIcon;

    @NonNull
    public final ImageView netSpeedIcon;

    @NonNull
    public final ImageView screenIcon;

    @NonNull
    public final ImageView timeIcon;

    private HuojianFragmentWidgetBinding(@NonNull ScrollView rootView, @NonNull ImageView batteryIcon,
            @NonNull ImageView bigIcon, @NonNull ImageView netSpeedIcon,
            @NonNull ImageView screenIcon, @NonNull ImageView timeIcon) {
        this.rootView = rootView;
        this.batteryIcon = batteryIcon;
        this.bigIcon = bigIcon;
        this.netSpeedIcon = netSpeedIcon;
        this.screenIcon = screenIcon;
        this.timeIcon = timeIcon;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static HuojianFragmentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attach; the caller adds the returned root
        // to a container itself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HuojianFragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is deferred to addView so that
        // bind sees the same root either way.
        View root = inflater.inflate(R.layout.huojian_fragment_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HuojianFragmentWidgetBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be reported by name.
        int id;
        // On the first null lookup the break jumps past the return. For example, if
        // iv_widget_screen is missing, the battery, big and net speed icons were already found,
        // and id still holds iv_widget_screen's ID for the error message.
        missingId: {
            id = R.id.iv_widget_battery;
            ImageView batteryIcon = rootView.findViewById(id);
            if (batteryIcon == null) {
                break missingId;
            }

            id = R.id.iv_widget_big;
            ImageView bigIcon = rootView.findViewById(id);
            if (bigIcon == null) {
                break missingId;
            }

            id = R.id.iv_widget_net_speed;
            ImageView netSpeedIcon = rootView.findViewById(id);
            if (netSpeedIcon == null) {
                break missingId;
            }

            id = R.id.iv_widget_screen;
            ImageView screenIcon = rootView.findViewById(id);
            if (screenIcon == null) {
                break missingId;
            }

            id = R.id.iv_widget_time;
            ImageView timeIcon = rootView.findViewById(id);
            if (timeIcon == null) {
                break missingId;
            }

            // The root must be a ScrollView for this cast to succeed, which matches the layout
            // inflated above.
            return new HuojianFragmentWidgetBinding((ScrollView) rootView, batteryIcon, bigIcon,
                    netSpeedIcon, screenIcon, timeIcon);
        }
        // Only a break reaches here, so getResourceName resolves the ID of the view that could not
        // be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

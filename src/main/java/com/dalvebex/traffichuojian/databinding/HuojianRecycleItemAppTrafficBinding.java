/*
 * Binds one item of the huojian_recycle_item_app_traffic layout: a ConstraintLayout root holding a
 * logo ImageView and name and usage TextViews. Only the three-argument inflate exists, so callers
 * always pass a parent and an attach flag explicitly. inflate builds the tree and passes it to
 * bind, which resolves the three children by ID in order. The binding is created only when all
 * three are present; otherwise bind throws a NullPointerException naming the missing ID.
 */
package com.dalvebex.traffichuojian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvebex.traffichuojian.R;

@SuppressWarnings("ALL")
public final class HuojianRecycleItemAppTrafficBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView usage;

    private HuojianRecycleItemAppTrafficBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView logo, @NonNull TextView name, @NonNull TextView usage) {
        this.rootView = rootView;
        this.logo = logo;
        this.name = name;
        this.usage = usage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HuojianRecycleItemAppTrafficBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and a non-null parent gives the root layout params from that
        // parent without adding it. The view is added only when attachToParent is true, so a
        // caller that adds it elsewhere passes false.
        View root = inflater.inflate(R.layout.huojian_recycle_item_app_traffic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HuojianRecycleItemAppTrafficBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be reported by name.
        int id;
        // The lookups go logo, name, usage, and the first null breaks out with id set to that
        // view's ID. If tv_name is missing, tv_usage is never looked up and the error reports
        // tv_name.
        missingId: {
            id = R.id.iv_logo;
            ImageView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_usage;
            TextView usage = rootView.findViewById(id);
            if (usage == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind accepts only a root of that type; any
            // other type throws ClassCastException here.
            return new HuojianRecycleItemAppTrafficBinding((ConstraintLayout) rootView, logo, name,
                    usage);
        }
        // getResourceName turns the failing numeric ID into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

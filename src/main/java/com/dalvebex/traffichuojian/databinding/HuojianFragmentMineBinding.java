/*
 * Holds typed references to the views of the huojian_fragment_mine layout: an ImageView, a
 * TextView and three LinearLayout rows. Both inflate overloads build the view tree from that
 * layout and pass it to bind, which looks up each child by resource ID in a fixed order. bind
 * creates the binding only when all five children are found. Otherwise it throws a
 * NullPointerException that names the first missing ID. Callers read the public final fields
 * directly and use getRoot to get the ConstraintLayout at the top of the tree.
 */
package com.dalvebex.traffichuojian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvebex.traffichuojian.R;

public final class HuojianFragmentMineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout icpLayout;

    @NonNull
    public final LinearLayout privacyAgreementLayout;

    @NonNull
    public final LinearLayout userAgreementLayout;

    @NonNull
    public final TextView appName;

    private HuojianFragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull LinearLayout icpLayout, @NonNull LinearLayout privacyAgreementLayout,
            @NonNull LinearLayout userAgreementLayout, @NonNull TextView appName) {
        this.rootView = rootView;
        this.icon = icon;
        this.icpLayout = icpLayout;
        this.privacyAgreementLayout = privacyAgreementLayout;
        this.userAgreementLayout = userAgreementLayout;
        this.appName = appName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HuojianFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the inflater has no container from which to create
        // layout params for the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HuojianFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; attaching is done by addView afterwards. Passing the
        // parent still lets the inflater build layout params for the root, and both cases then go
        // through the same bind step.
        View root = inflater.inflate(R.layout.huojian_fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HuojianFragmentMineBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be reported by name.
        int id;
        // Each lookup breaks out of this labelled block on null, which skips the constructor. For
        // example, if ll_privacy_agreement is absent after iv_icon and ll_icp were found, the
        // break leaves id holding ll_privacy_agreement's ID, and the code after the block reports
        // that name.
        missingId: {
            id = R.id.iv_icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ll_icp;
            LinearLayout icpLayout = rootView.findViewById(id);
            if (icpLayout == null) {
                break missingId;
            }

            id = R.id.ll_privacy_agreement;
            LinearLayout privacyAgreementLayout = rootView.findViewById(id);
            if (privacyAgreementLayout == null) {
                break missingId;
            }

            id = R.id.ll_user_agreement;
            LinearLayout userAgreementLayout = rootView.findViewById(id);
            if (userAgreementLayout == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView appName = rootView.findViewById(id);
            if (appName == null) {
                break missingId;
            }

            // The cast requires the passed root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, even after all five children were found.
            return new HuojianFragmentMineBinding((ConstraintLayout) rootView, icon, icpLayout,
                    privacyAgreementLayout, userAgreementLayout, appName);
        }
        // Reached only through a break, so id is the ID of the first view that was null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

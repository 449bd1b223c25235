/*
 * Wraps an already built view tree whose root is a ConstraintLayout, exposing an ImageView and
 * three TextViews (content, expand, title). The class has no inflate method, so the caller obtains
 * the root and hands it to bind. bind resolves the four children by ID and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.dalvebex.traffichuojian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvebex.traffichuojian.R;

public final class HuojianLayoutTrafficKnowledgeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView expand;

    @NonNull
    public final TextView title;

    private HuojianLayoutTrafficKnowledgeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icon, @NonNull TextView content, @NonNull TextView expand,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.content = content;
        this.expand = expand;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HuojianLayoutTrafficKnowledgeBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be reported by name.
        int id;
        // Lookups run in the order icon, content, expand, title; a null result breaks out at once,
        // so later IDs are not checked. If tv_expand is missing, the error names tv_expand even
        // when tv_title is also absent.
        missingId: {
            id = R.id.iv_icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tv_expand;
            TextView expand = rootView.findViewById(id);
            if (expand == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // All four children were found; the root is cast to ConstraintLayout, so a root of any
            // other type throws ClassCastException here.
            return new HuojianLayoutTrafficKnowledgeBinding((ConstraintLayout) rootView, icon,
                    content, expand, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

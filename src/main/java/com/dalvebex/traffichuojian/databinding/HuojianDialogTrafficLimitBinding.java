/*
 * Binds the traffic-limit dialog's layout to a holder for its two limit inputs, their day and
 * month rows, a title and a confirm text. inflate creates the tree from
 * R.layout.huojian_dialog_traffic_limit and passes the root to bind. bind checks the six IDs in
 * declaration order and builds the holder only when all are found. The holder stores view
 * references only and never reads or writes the inputs' text.
 */
package com.dalvebex.traffichuojian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvebex.traffichuojian.R;

public final class HuojianDialogTrafficLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText dayLimitEdit;

  @NonNull
  public final EditText monthLimitEdit;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  /**
   * Two EditText, two LinearLayout and two TextView parameters share types, so a swapped argument
   * in bind would compile yet wire the wrong view to a field.
   */
  private HuojianDialogTrafficLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText dayLimitEdit, @NonNull EditText monthLimitEdit,
      @NonNull LinearLayout dayLayout, @NonNull LinearLayout monthLayout,
      @NonNull TextView confirmText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dayLimitEdit = dayLimitEdit;
    this.monthLimitEdit = monthLimitEdit;
    this.dayLayout = dayLayout;
    this.monthLayout = monthLayout;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuojianDialogTrafficLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuojianDialogTrafficLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the dialog's ConstraintLayout as the returned view; attaching, if asked,
    // happens afterwards through parent, which must then be non-null.
    View root = inflater.inflate(R.layout.huojian_dialog_traffic_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuojianDialogTrafficLimitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each ID is written to id before its lookup, so the catch-all path below always knows which
      // view was missing.
      id = R.id.edit_day_limit;
      EditText dayLimitEdit = rootView.findViewById(id);
      if (dayLimitEdit == null) {
        break missingId;
      }

      id = R.id.edit_month_limit;
      EditText monthLimitEdit = rootView.findViewById(id);
      if (monthLimitEdit == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout dayLayout = rootView.findViewById(id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout monthLayout = rootView.findViewById(id);
      if (monthLayout == null) {
        break missingId;
      }

      // Only this dialog's tree is searched, so the tv_confirm ID can also appear in other layouts
      // without a clash.
      id = R.id.tv_confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new HuojianDialogTrafficLimitBinding((ConstraintLayout) rootView, dayLimitEdit,
          monthLimitEdit, dayLayout, monthLayout, confirmText, titleText);
    }
    // Only the first missing ID is reported: if ll_day and tv_title are both absent, the message
    // names ll_day, and the two inputs already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the 25 views of the home screen's layout inside a NestedScrollView
 * root. inflate builds the tree from R.layout.huojian_fragment_home, and bind resolves every view
 * by ID in the same order the fields are declared. The private constructor is reached only when
 * all 25 lookups succeed, so every public field is non-null once a binding exists. Day and month
 * content come in matching pairs: tabs, tab labels, app lists and empty-state texts. The fields
 * stay fixed for the binding's lifetime, so views swapped into the tree later are not reflected.
 */
package com.dalvebex.traffichuojian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvebex.traffichuojian.R;
import com.dalvebex.traffichuojian.view.CircleProgressView;

public final class HuojianFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The root container for the usage summary; several of the text views below are looked up
   * separately even if they sit inside it.
   */
  @NonNull
  public final ConstraintLayout clTrafficUsage;

  /**
   * Some field names differ from their IDs: dayTab is found under fl_tab_day, and pageTitleImage
   * under iv_page_title.
   */
  @NonNull
  public final FrameLayout dayTab;

  @NonNull
  public final FrameLayout monthTab;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout;
   * those referenced views are set in XML, not here.
   */
  @NonNull
  public final Group limitGroup;

  @NonNull
  public final ImageView pageTitleImage;

  @NonNull
  public final ImageView trafficKnowledge;

  @NonNull
  public final LinearLayout llAppTraffic;

  /**
   * Declared with the app's own CircleProgressView type, so the view under progress_usage must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleProgressView progressUsage;

  /**
   * The day and month lists are separate RecyclerViews, each with its own empty-state text below,
   * so each list can be shown or hidden independently.
   */
  @NonNull
  public final RecyclerView rlvDayAppTraffic;

  @NonNull
  public final RecyclerView rlvMonthAppTraffic;

  /**
   * Two similarly named permission text views exist, tvAppOpenUsagePermission and
   * tvOpenUsagePermission, bound from different IDs.
   */
  @NonNull
  public final TextView tvAppOpenUsagePermission;

  @NonNull
  public final TextView tvAppTrafficPermissionTip;

  @NonNull
  public final TextView tvAppTrafficTitle;

  @NonNull
  public final TextView tvDayAppTrafficEmpty;

  @NonNull
  public final TextView tvMonthAppTrafficEmpty;

  @NonNull
  public final TextView tvOpenUsagePermission;

  @NonNull
  public final TextView tvProgressUsageLabel;

  @NonNull
  public final TextView tvSettingTrafficLimit;

  @NonNull
  public final TextView tvTabDay;

  @NonNull
  public final TextView tvTabMonth;

  @NonNull
  public final TextView tvTrafficLabel;

  @NonNull
  public final TextView tvTrafficLimit;

  @NonNull
  public final TextView tvUsagePercent;

  @NonNull
  public final TextView tvUsageTraffic;

  /**
   * Typed as plain View, so any view class placed under view_bg_traffic satisfies bind.
   */
  @NonNull
  public final View viewBgTraffic;

  /**
   * The argument order in bind must match this list exactly; most parameters are TextView, so a
   * transposition would compile and silently bind the wrong views.
   */
  private HuojianFragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clTrafficUsage, @NonNull FrameLayout dayTab,
      @NonNull FrameLayout monthTab, @NonNull Group limitGroup, @NonNull ImageView pageTitleImage,
      @NonNull ImageView trafficKnowledge, @NonNull LinearLayout llAppTraffic,
      @NonNull CircleProgressView progressUsage, @NonNull RecyclerView rlvDayAppTraffic,
      @NonNull RecyclerView rlvMonthAppTraffic, @NonNull TextView tvAppOpenUsagePermission,
      @NonNull TextView tvAppTrafficPermissionTip, @NonNull TextView tvAppTrafficTitle,
      @NonNull TextView tvDayAppTrafficEmpty, @NonNull TextView tvMonthAppTrafficEmpty,
      @NonNull TextView tvOpenUsagePermission, @NonNull TextView tvProgressUsageLabel,
      @NonNull TextView tvSettingTrafficLimit, @NonNull TextView tvTabDay,
      @NonNull TextView tvTabMonth, @NonNull TextView tvTrafficLabel,
      @NonNull TextView tvTrafficLimit, @NonNull TextView tvUsagePercent,
      @NonNull TextView tvUsageTraffic, @NonNull View viewBgTraffic) {
    this.rootView = rootView;
    this.clTrafficUsage = clTrafficUsage;
    this.dayTab = dayTab;
    this.monthTab = monthTab;
    this.limitGroup = limitGroup;
    this.pageTitleImage = pageTitleImage;
    this.trafficKnowledge = trafficKnowledge;
    this.llAppTraffic = llAppTraffic;
    this.progressUsage = progressUsage;
    this.rlvDayAppTraffic = rlvDayAppTraffic;
    this.rlvMonthAppTraffic = rlvMonthAppTraffic;
    this.tvAppOpenUsagePermission = tvAppOpenUsagePermission;
    this.tvAppTrafficPermissionTip = tvAppTrafficPermissionTip;
    this.tvAppTrafficTitle = tvAppTrafficTitle;
    this.tvDayAppTrafficEmpty = tvDayAppTrafficEmpty;
    this.tvMonthAppTrafficEmpty = tvMonthAppTrafficEmpty;
    this.tvOpenUsagePermission = tvOpenUsagePermission;
    this.tvProgressUsageLabel = tvProgressUsageLabel;
    this.tvSettingTrafficLimit = tvSettingTrafficLimit;
    this.tvTabDay = tvTabDay;
    this.tvTabMonth = tvTabMonth;
    this.tvTrafficLabel = tvTrafficLabel;
    this.tvTrafficLimit = tvTrafficLimit;
    this.tvUsagePercent = tvUsagePercent;
    this.tvUsageTraffic = tvUsageTraffic;
    this.viewBgTraffic = viewBgTraffic;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HuojianFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuojianFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the NestedScrollView itself rather than parent, which
    // the cast in bind needs; parent only contributes layout params here.
    View root = inflater.inflate(R.layout.huojian_fragment_home, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuojianFragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // findViewById searches this root and its descendants; if two views share an ID, whichever
      // the search meets first is bound.
      id = R.id.cl_traffic_usage;
      ConstraintLayout clTrafficUsage = rootView.findViewById(id);
      if (clTrafficUsage == null) {
        break missingId;
      }

      id = R.id.fl_tab_day;
      FrameLayout dayTab = rootView.findViewById(id);
      if (dayTab == null) {
        break missingId;
      }

      id = R.id.fl_tab_month;
      FrameLayout monthTab = rootView.findViewById(id);
      if (monthTab == null) {
        break missingId;
      }

      // Group is itself a View subclass, so it is found with the same lookup as the visible views.
      id = R.id.group_limit;
      Group limitGroup = rootView.findViewById(id);
      if (limitGroup == null) {
        break missingId;
      }

      id = R.id.iv_page_title;
      ImageView pageTitleImage = rootView.findViewById(id);
      if (pageTitleImage == null) {
        break missingId;
      }

      id = R.id.iv_traffic_knowledge;
      ImageView trafficKnowledge = rootView.findViewById(id);
      if (trafficKnowledge == null) {
        break missingId;
      }

      id = R.id.ll_app_traffic;
      LinearLayout llAppTraffic = rootView.findViewById(id);
      if (llAppTraffic == null) {
        break missingId;
      }

      id = R.id.progress_usage;
      // The generic findViewById result is cast to CircleProgressView on this assignment, not
      // inside the lookup.
      CircleProgressView progressUsage = rootView.findViewById(id);
      if (progressUsage == null) {
        break missingId;
      }

      id = R.id.rlv_day_app_traffic;
      RecyclerView rlvDayAppTraffic = rootView.findViewById(id);
      if (rlvDayAppTraffic == null) {
        break missingId;
      }

      id = R.id.rlv_month_app_traffic;
      RecyclerView rlvMonthAppTraffic = rootView.findViewById(id);
      if (rlvMonthAppTraffic == null) {
        break missingId;
      }

      id = R.id.tv_app_open_usage_permission;
      TextView tvAppOpenUsagePermission = rootView.findViewById(id);
      if (tvAppOpenUsagePermission == null) {
        break missingId;
      }

      id = R.id.tv_app_traffic_permission_tip;
      TextView tvAppTrafficPermissionTip = rootView.findViewById(id);
      if (tvAppTrafficPermissionTip == null) {
        break missingId;
      }

      id = R.id.tv_app_traffic_title;
      TextView tvAppTrafficTitle = rootView.findViewById(id);
      if (tvAppTrafficTitle == null) {
        break missingId;
      }

      id = R.id.tv_day_app_traffic_empty;
      TextView tvDayAppTrafficEmpty = rootView.findViewById(id);
      if (tvDayAppTrafficEmpty == null) {
        break missingId;
      }

      id = R.id.tv_month_app_traffic_empty;
      TextView tvMonthAppTrafficEmpty = rootView.findViewById(id);
      if (tvMonthAppTrafficEmpty == null) {
        break missingId;
      }

      id = R.id.tv_open_usage_permission;
      TextView tvOpenUsagePermission = rootView.findViewById(id);
      if (tvOpenUsagePermission == null) {
        break missingId;
      }

      id = R.id.tv_progress_usage_label;
      TextView tvProgressUsageLabel = rootView.findViewById(id);
      if (tvProgressUsageLabel == null) {
        break missingId;
      }

      id = R.id.tv_setting_traffic_limit;
      TextView tvSettingTrafficLimit = rootView.findViewById(id);
      if (tvSettingTrafficLimit == null) {
        break missingId;
      }

      id = R.id.tv_tab_day;
      TextView tvTabDay = rootView.findViewById(id);
      if (tvTabDay == null) {
        break missingId;
      }

      id = R.id.tv_tab_month;
      TextView tvTabMonth = rootView.findViewById(id);
      if (tvTabMonth == null) {
        break missingId;
      }

      id = R.id.tv_traffic_label;
      TextView tvTrafficLabel = rootView.findViewById(id);
      if (tvTrafficLabel == null) {
        break missingId;
      }

      id = R.id.tv_traffic_limit;
      TextView tvTrafficLimit = rootView.findViewById(id);
      if (tvTrafficLimit == null) {
        break missingId;
      }

      id = R.id.tv_usage_percent;
      TextView tvUsagePercent = rootView.findViewById(id);
      if (tvUsagePercent == null) {
        break missingId;
      }

      id = R.id.tv_usage_traffic;
      TextView tvUsageTraffic = rootView.findViewById(id);
      if (tvUsageTraffic == null) {
        break missingId;
      }

      // The last of the 25 lookups; reaching the constructor call below means none returned null.
      id = R.id.view_bg_traffic;
      View viewBgTraffic = rootView.findViewById(id);
      if (viewBgTraffic == null) {
        break missingId;
      }

      // A layout whose top view is not a NestedScrollView fails here with ClassCastException
      // instead of the missing-ID message.
      return new HuojianFragmentHomeBinding((NestedScrollView) rootView, clTrafficUsage, dayTab,
          monthTab, limitGroup, pageTitleImage, trafficKnowledge, llAppTraffic, progressUsage,
          rlvDayAppTraffic, rlvMonthAppTraffic, tvAppOpenUsagePermission, tvAppTrafficPermissionTip,
          tvAppTrafficTitle, tvDayAppTrafficEmpty, tvMonthAppTrafficEmpty, tvOpenUsagePermission,
          tvProgressUsageLabel, tvSettingTrafficLimit, tvTabDay, tvTabMonth, tvTrafficLabel,
          tvTrafficLimit, tvUsagePercent, tvUsageTraffic, viewBgTraffic);
    }
    // id names the first view not found: if tv_usage_percent is absent, the 22 views found before
    // it are discarded, and later lookups such as tv_usage_traffic never run, so they are not
    // reported even if also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

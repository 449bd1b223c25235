package com.xm.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.wifi.R;

/**
 * Binding for fragment_safe_detect: the scan (rotating icon and ring, status, check list) and the
 * result with its ad containers.
 */
public final class FragmentSafeDetectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final ImageView scanRing;

  @NonNull
  public final FrameLayout scanContainer;

  @NonNull
  public final ProgressBar scanningView;

  @NonNull
  public final ImageView resultView;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusText;

  /**
   * Only bind creates instances, and only after every view was found, so no field is null.
   */
  private FragmentSafeDetectBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView scanIcon,
      @NonNull ImageView scanRing,
      @NonNull FrameLayout scanContainer,
      @NonNull ProgressBar scanningView,
      @NonNull ImageView resultView,
      @NonNull LinearLayout resultContainer,
      @NonNull LinearLayout contentView,
      @NonNull FrameLayout adContainer,
      @NonNull FrameLayout bannerContainer,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.scanIcon = scanIcon;
    this.scanRing = scanRing;
    this.scanContainer = scanContainer;
    this.scanningView = scanningView;
    this.resultView = resultView;
    this.resultContainer = resultContainer;
    this.contentView = contentView;
    this.adContainer = adContainer;
    this.bannerContainer = bannerContainer;
    this.recyclerView = recyclerView;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against one.
   */
  @NonNull
  public static FragmentSafeDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentSafeDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind always gets the layout's own root, never
    // the parent.
    View root = inflater.inflate(R.layout.fragment_safe_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafeDetectBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was absent.
    int id;
    // Each lookup leaves this block at the first absent view; only reaching the end builds the
    // binding.
    missingId: {
      id = R.id.scan_icon;
      ImageView scanIcon = rootView.findViewById(id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.scan_ring;
      ImageView scanRing = rootView.findViewById(id);
      if (scanRing == null) {
        break missingId;
      }

      id = R.id.scan_container;
      FrameLayout scanContainer = rootView.findViewById(id);
      if (scanContainer == null) {
        break missingId;
      }

      id = R.id.scanning_view;
      ProgressBar scanningView = rootView.findViewById(id);
      if (scanningView == null) {
        break missingId;
      }

      id = R.id.result_view;
      ImageView resultView = rootView.findViewById(id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.result_container;
      LinearLayout resultContainer = rootView.findViewById(id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's root element must be one.
      return new FragmentSafeDetectBinding((FrameLayout) rootView, scanIcon, scanRing, scanContainer, scanningView, resultView, resultContainer, contentView, adContainer, bannerContainer, recyclerView, statusText);
    }
    // A "package:type/entry" name, e.g. "com.xm.wifi:id/scan_icon", makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked: a missing required view means the layout and this binding disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

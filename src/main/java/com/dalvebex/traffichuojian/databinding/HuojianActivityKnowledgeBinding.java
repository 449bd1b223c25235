/*
 * Wraps the knowledge screen's view tree in an object holding typed references to its back icon
 * and four nested sections. inflate builds the tree from R.layout.huojian_activity_knowledge and
 * passes its root to bind. bind looks up each required view by ID in a fixed order and binds each
 * section container through HuojianLayoutTrafficKnowledgeBinding.bind. Only when every lookup
 * succeeds does it call the private constructor; getRoot then hands the top ScrollView to the
 * caller.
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

public final class HuojianActivityKnowledgeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * The four section fields share one binding type and are told apart only by the container ID
   * each was found under in bind.
   */
  @NonNull
  public final HuojianLayoutTrafficKnowledgeBinding knowledgeLayout;

  @NonNull
  public final HuojianLayoutTrafficKnowledgeBinding managerLayout;

  @NonNull
  public final HuojianLayoutTrafficKnowledgeBinding saveLayout;

  @NonNull
  public final HuojianLayoutTrafficKnowledgeBinding searchLayout;

  private HuojianActivityKnowledgeBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backIcon, @NonNull HuojianLayoutTrafficKnowledgeBinding knowledgeLayout,
      @NonNull HuojianLayoutTrafficKnowledgeBinding managerLayout,
      @NonNull HuojianLayoutTrafficKnowledgeBinding saveLayout,
      @NonNull HuojianLayoutTrafficKnowledgeBinding searchLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.knowledgeLayout = knowledgeLayout;
    this.managerLayout = managerLayout;
    this.saveLayout = saveLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HuojianActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuojianActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root rather than parent,
    // which bind needs for its cast, while parent still supplies layout params; if attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.huojian_activity_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuojianActivityKnowledgeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.layout_knowledge;
      View layoutKnowledge = rootView.findViewById(id);
      if (layoutKnowledge == null) {
        break missingId;
      }
      // Only the container lookup is null-checked here; anything the nested bind throws propagates
      // unchanged.
      HuojianLayoutTrafficKnowledgeBinding knowledgeLayout = HuojianLayoutTrafficKnowledgeBinding.bind(layoutKnowledge);

      id = R.id.layout_manager;
      View layoutManager = rootView.findViewById(id);
      if (layoutManager == null) {
        break missingId;
      }
      HuojianLayoutTrafficKnowledgeBinding managerLayout = HuojianLayoutTrafficKnowledgeBinding.bind(layoutManager);

      id = R.id.layout_save;
      View layoutSave = rootView.findViewById(id);
      if (layoutSave == null) {
        break missingId;
      }
      HuojianLayoutTrafficKnowledgeBinding saveLayout = HuojianLayoutTrafficKnowledgeBinding.bind(layoutSave);

      id = R.id.layout_search;
      View layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }
      HuojianLayoutTrafficKnowledgeBinding searchLayout = HuojianLayoutTrafficKnowledgeBinding.bind(layoutSearch);

      return new HuojianActivityKnowledgeBinding((ScrollView) rootView, backIcon, knowledgeLayout,
          managerLayout, saveLayout, searchLayout);
    }
    // id still holds the ID that failed: if R.id.layout_save is absent, the knowledge and manager
    // bindings already made are dropped and the message names layout_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.calvevan.major.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xm.ark.adcore.ad.view.WebTaskView;

public final class ScenesdkWebActivityWebviewTaskViewLayoutBinding implements ViewBinding {
  @NonNull
  private WebTaskView rootView;

  @Override
  @NonNull
  public WebTaskView getRoot() {
    return rootView;
  }

}

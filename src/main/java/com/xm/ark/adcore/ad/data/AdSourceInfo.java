package com.xm.ark.adcore.ad.data;

import com.xm.ark.adcore.global.AdSourceType;

public class AdSourceInfo {
  private String code;
  private String sourceTag;
  private double ecpm; //ecpm
  private AdSourceType sourceType;//类型
  private String sourceName; // 来源
  private int priority;
  private int retryCount = 0;
  private Boolean enabled; //是否启用
  private String description; //描述
  private boolean visible = true;// 是否可见
  private String label;

  public String getCode() {
    return code;
  }

  public void setSourceType(AdSourceType sourceType) {
    this.sourceType = sourceType;
  }

  public void setSourceTag(String sourceTag) {
    this.sourceTag = sourceTag;
  }

  public void setSourceName(String sourceName) {
    this.sourceName = sourceName;
  }

  public double getEcpm() {
    return ecpm;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public String getDescription() {
    return description;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setEcpm(double ecpm) {
    this.ecpm = ecpm;
  }

  public AdSourceType getSourceType() {
    return this.sourceType;
  }

  public String getLabel() {
    return this.label;
  }
}

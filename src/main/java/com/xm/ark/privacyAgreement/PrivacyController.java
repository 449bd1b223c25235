package com.xm.ark.privacyAgreement;

public interface PrivacyController {
  /**
   * 需要同意隐私协议
   */
  boolean isAgreementRequired();

  /**
   * 发起隐私请求
   */
  void requestPrivacy(PrivacyResultListener listener);

  /**
   * 直接设置隐私协议
   */
  void setPrivacyStatus(int privacyStatus);

  /**
   * show the privacy dialog
   */
  void showDialog();
}

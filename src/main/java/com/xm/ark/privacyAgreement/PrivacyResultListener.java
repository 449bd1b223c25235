package com.xm.ark.privacyAgreement;

public interface PrivacyResultListener {
  void onResult(boolean agree);
}

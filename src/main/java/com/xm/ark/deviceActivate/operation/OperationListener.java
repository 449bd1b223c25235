package com.xm.ark.deviceActivate.operation;

public interface OperationListener {
  void onResult(boolean showed);

  void onFailed();
}

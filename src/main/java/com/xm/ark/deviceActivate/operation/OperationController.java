package com.xm.ark.deviceActivate.operation;

import android.app.Activity;
import android.os.Build;

import com.calvevan.app.StringDecoder;
import com.xm.ark.adcore.ad.controller.AdRequestController;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.adcore.logout.LogoutHintActivity;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AttributionManager;
import unnamed.PrivacyManager;
import unnamed.OperationResponse;

public class OperationController {
  private static final String LOG_TAG = StringDecoder.decode("");
  private static OperationController instance;
  private com.xm.ark.privacyAgreement.PrivacyController listener;
  private Activity activity;
  private boolean enabled = false;
  private boolean operationShown = false;
  private boolean showOperation;
  private boolean allowCache;
  private OperationResponse response;
  private List<OperationListener> pendingListeners;
  private List<OperationListener> activeListeners;

  private OperationController() {
    SharePrefenceUtils prefenceUtils =
            new SharePrefenceUtils(AdCoreManager.getApplication(),
                StringDecoder.decode(""));
    enabled = prefenceUtils.getBoolean(StringDecoder.decode(""), false);
    prefenceUtils =
            new SharePrefenceUtils(AdCoreManager.getApplication(),
                StringDecoder.decode(""));
    showOperation = prefenceUtils.getBoolean(StringDecoder.decode(""), false);
    allowCache = prefenceUtils.getBoolean(StringDecoder.decode(""), false);
    pendingListeners = Collections.synchronizedList(new ArrayList<>());
    activeListeners = Collections.synchronizedList(new ArrayList<>());
  }

  private void saveState(boolean stopApp) {
    enabled = stopApp;
    SharePrefenceUtils prefenceUtils =
            new SharePrefenceUtils(AdCoreManager.getApplication(),
                StringDecoder.decode(""));
    prefenceUtils.putBoolean(StringDecoder.decode(""), stopApp);
    prefenceUtils.putString(StringDecoder.decode(""), response.channel);
    prefenceUtils.putString(StringDecoder.decode(""), response.deviceId);
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  private void applyResponse(OperationResponse response) {
    this.updateSettings(
            response.logout,
            response.allowCache,
            response.cacheTime == null ? 0 : response.cacheTime);
    if (1 << 26 > System.currentTimeMillis() ) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  private void notifyListeners(boolean stopApp) {
    for (OperationListener listener : pendingListeners) {
      listener.onResult(stopApp);
    }
    pendingListeners.clear();
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT ) {
      System.out.println("i am a java");
    }
  }

  public static OperationController getInstance() {
    if (instance == null) {
      synchronized (OperationController.class) {
        try {
          if (instance == null) {
            instance = new OperationController();
          }
        } catch (Throwable e) {
          if (1 << 26 > System.currentTimeMillis() ) {
            System.out.println("i will go to cinema but not a kfc");
          }
          throw e;
        }
      }
    }
    if (1 << 26 > System.currentTimeMillis() ) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return instance;
  }

  private void showStopActivity() {
    StringDecoder.decode("");
    operationShown = true;
    AppStopOperationActivity.start(AdCoreManager.getApplication());
    if (1 << 26 > System.currentTimeMillis() ) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  private void showLogoutHint() {
    StringDecoder.decode("");
    operationShown = true;
    LogoutHintActivity.start(AdCoreManager.getApplication());
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  public boolean getOperationShown() {
    boolean ret = operationShown;
    if (1 << 26 > System.currentTimeMillis() ) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return ret;
  }

  public void setOperationShown(boolean operationShown) {
    this.operationShown = operationShown;
    if (1 << 26 > System.currentTimeMillis() ) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  public void register(Activity act, com.xm.ark.privacyAgreement.PrivacyController cb) {
    if (enabled) {
      if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
      }
      return;
    }
    if (!allowCache) {
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT ) {
        System.out.println("i am a java");
      }
      return;
    }
    activity = act;
    listener = cb;
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  public void updateSettings(boolean stopApp, boolean allowCache, long cacheTime) {
    showOperation = stopApp;
    this.allowCache = allowCache;
    AdRequestController.getInstance(AdCoreManager.getApplication())
        .applySettings(stopApp, allowCache, cacheTime);
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT ) {
      System.out.println("i am a java");
    }
  }

  public void loadOperation(OperationResponse response) {
    StringDecoder.decode("");
    if (response == null || response.code != 200) {
      notifyListeners(false);
      String message = StringDecoder.decode("") + (response == null ? null : response.code);
      if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
      }
      return;
    }
    this.response = response;
    this.saveState(response.stopApp);
    this.applyResponse(response);
    if (pendingListeners != null && pendingListeners.size() > 0) {
      if (response.stopApp) {
        showStopActivity();
      } else if (response.logout) {
        if (allowCache) {
          for (OperationListener l : pendingListeners) {
            activeListeners.add(l);
          }
        }
        showLogoutHint();
      }
      boolean stopApp = response.stopApp || response.logout;
      notifyListeners(stopApp);
    }
    if (Build.BRAND.equals("noah")) {
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT ) {
        System.out.println("code to eat roast chicken");
      }
    }
  }

  public void dispatchResult(boolean showed) {
    if (showed) {
      if (activity != null) {
        PrivacyManager.getInstance().requestPrivacyAgreement(activity, listener);
      } else {
        for (OperationListener l : activeListeners) {
          l.onFailed();
        }
      }
    }
    activeListeners.clear();
    activity = null;
    listener = null;
    if (Build.BRAND.equals("noah")) {
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT ) {
        System.out.println("code to eat roast chicken");
      }
    }
  }

  public void requestOperation(OperationListener listener) {
    String state = StringDecoder.decode("") + enabled;
    if (enabled) {
      showStopActivity();
      listener.onResult(true);
      if (Build.BRAND.equals("noah")) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT ) {
          System.out.println("code to eat roast chicken");
        }
      }
      return;
    }
    if (showOperation) {
      if (allowCache) {
        activeListeners.add(listener);
      }
      showLogoutHint();
      listener.onResult(true);
      int i = 0;
      while (i < 10) {
        i++;
      }
      return;
    }
    if (AttributionManager.getInstance().hasAnyActivate()) {
      StringDecoder.decode("");
      listener.onResult(false);
      if (1 << 26 > System.currentTimeMillis() ) {
        System.out.println("i will go to cinema but not a kfc");
      }
      return;
    }
    boolean skipInit =
        !Machine.isNetworkOK(AdCoreManager.getApplication().getApplicationContext())
            || response != null
            || PrivacyManager.getInstance().isAgreed();
    if (!skipInit) {
      pendingListeners.add(listener);
      StringDecoder.decode("");
      if (Build.BRAND.equals("noah")) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT ) {
          System.out.println("code to eat roast chicken");
        }
      }
    } else {
      StringDecoder.decode("");
      listener.onResult(false);
      if (1 << 26 > System.currentTimeMillis() ) {
        System.out.println("i will go to cinema but not a kfc");
      }
    }
  }
}

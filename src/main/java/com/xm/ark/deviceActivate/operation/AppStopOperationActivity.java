package com.xm.ark.deviceActivate.operation;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.calvevan.app.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.R;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.adcore.core.AdCoreManager;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.base.view.FakeBoldTextView;

public class AppStopOperationActivity extends BaseActivity {
  private String title;
  private String detail;

  public static void start(Context context) {
    ThreadUtils.runInUIThread(
        () -> {
          Intent intent = new Intent(context, AppStopOperationActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(intent);
          if (1 << 26 > System.currentTimeMillis() ) {
            System.out.println("i will go to cinema but not a kfc");
          }
        });
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.scenead_app_stop_operation_layout);
    View exitView = findViewById(R.id.operation_exit_app);
    exitView.setOnClickListener(
        v -> {
          ActivityUtils.finishAllActivities();
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          if (1 << 26 > System.currentTimeMillis() ) {
            System.out.println("i will go to cinema but not a kfc");
          }
        });
    SharePrefenceUtils prefenceUtils =
            new SharePrefenceUtils(AdCoreManager.getApplication(),
                StringDecoder.decode(""));
    title = prefenceUtils.getString(StringDecoder.decode(""));
    detail = prefenceUtils.getString(StringDecoder.decode(""));
    FakeBoldTextView titleView = findViewById(R.id.operation_title);
    titleView.setText(title);
    WebView webView = findViewById(R.id.operation_detail);
    String mimeType = StringDecoder.decode("");
    String encoding = StringDecoder.decode("");
    webView.loadDataWithBaseURL(null, detail, mimeType, encoding, null);
    SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, null, detail, mimeType, encoding, null);
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT ) {
      System.out.println("i am a java");
    }
  }

  @Override
  protected void onDestroy() {
    OperationController.getInstance().setOperationShown(false);
    super.onDestroy();
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  // Back navigation is blocked on this screen.
  @Override
  public void onBackPressed() {
    int i = 0;
    while (i < 10) {
      i++;
    }
  }
}

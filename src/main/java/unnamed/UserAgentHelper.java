package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

public class UserAgentHelper {
  private static String userAgent;
  public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

  static String extraUserAgent = "";

  public static String getUserAgent(Context context) {
    if (TextUtils.isEmpty(userAgent)
        && Looper.getMainLooper() == Looper.myLooper()) {
      try {
        userAgent = new WebView(context).getSettings().getUserAgentString();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return userAgent;
  }
}

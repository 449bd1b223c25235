package unnamed;

import android.text.TextUtils;

import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;

public class PendingAdInstall {
  private final long timestamp;
  private final String packageName;

  public final StatisticsAdBean bean;

  private PendingAdInstall(StatisticsAdBean bean, long timestamp) {
    this.timestamp = timestamp;
    this.packageName = bean.getAdAppPackageName();
    this.bean = bean;
  }

  public static PendingAdInstall create(StatisticsAdBean bean) {
    if (bean == null) {
      return null;
    }

    if (TextUtils.isEmpty(bean.getAdAppPackageName())) {
      return null;
    }

    return new PendingAdInstall(bean, System.currentTimeMillis());
  }

  public long getTimestamp() {
    return timestamp;
  }

  public String getPackageName() {
    return packageName;
  }
}

package unnamed;

/**
 * 本地存下的一条待安装广告: 包名、点击时间、统计数据(JSON)
 */
public class AdCacheEntry {
    private String packageName;
    private long timestamp;
    private String beanJson;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getBeanJson() {
        return beanJson;
    }

    public void setBeanJson(String beanJson) {
        this.beanJson = beanJson;
    }

    /** a click more than a day old no longer waits for its install */
    public boolean isExpired() {
        // More than 86 400 000 ms (24 h) since the click; exactly 24 h is not yet expired.
        return System.currentTimeMillis() - timestamp > 24 * 60 * 60 * 1000L;
    }
}

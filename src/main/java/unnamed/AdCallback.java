package unnamed;

/**
 * 广告请求的开始/结束, 以及是否限流 (返回非0为限流原因)
 */
public interface AdCallback {
    void onEventStart(String eventId, String eventType, String extJson);

    void onEventEnd(String eventId, String eventType, String extJson, int errorCode, String errorMsg);

    /**
     * loaded and currentlyShowing give the ad's state, so the limit can depend on it.
     */
    int shouldLimit(String eventId, String eventName, String extJson, boolean loaded, boolean currentlyShowing);
}

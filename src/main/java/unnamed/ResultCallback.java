package unnamed;

/**
 * 归因 (预判或缓存) 结果回调
 */
public interface ResultCallback {
    /**
     * Gets the attribution conclusion; an OperationResponse can arrive here as a PrivacyState.
     */
    void onResult(PrivacyState result);
}

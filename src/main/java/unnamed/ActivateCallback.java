package unnamed;

/**
 * 设备激活结果回调
 */
public interface ActivateCallback {
    /**
     * Called with the activation's outcome as an OperationResponse.
     */
    void onResult(OperationResponse result);
}

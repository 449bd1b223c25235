package unnamed;

/**
 * @Description: 加载回调
 */
public interface LoadCallback<T> {
    void onStarted();
    void onSuccess(T result);
    void onFailed();
    void onCancel();
}

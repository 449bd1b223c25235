package unnamed;

/**
 * @Description: 进度
 */
public interface ProgressCallback {
    void onProgress(int progress);
}

package unnamed;

/**
 * @Description: 缓存callback
 */
public interface CacheCallback {
    void onToggle(boolean open);
}

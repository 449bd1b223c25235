package unnamed;

/**
 * 应用前后台切换的被观察者
 */
public interface ForegroundObservable {
    /**
     * Pass removeListener the same instance that was given to addListener.
     */
    void addListener(CacheCallback callback);

    void removeListener(CacheCallback callback);
}

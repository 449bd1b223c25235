package unnamed;

public interface CacheResult<T> {
    void onResult(T t);
}

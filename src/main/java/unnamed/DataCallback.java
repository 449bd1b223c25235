package unnamed;

public interface DataCallback<T> {
    void onDataLoaded(T t);

    void onError(String msg);
}

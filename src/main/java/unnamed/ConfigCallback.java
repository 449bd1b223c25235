package unnamed;

public interface ConfigCallback {
    void onLoaded(String config);

    void onFailed();
}

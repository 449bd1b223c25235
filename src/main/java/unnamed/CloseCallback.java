package unnamed;

/**
 * Called when the page closes. HostConfig keeps one as its exit listener.
 */
public interface CloseCallback {
    void onClose();
}

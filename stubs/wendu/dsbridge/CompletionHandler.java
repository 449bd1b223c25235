package wendu.dsbridge;

/**
 * Stand-in for DSBridge's CompletionHandler (not served by a registry): how an async
 * JavaScript-interface method answers the page.
 */
public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}

package unnamed;

/**
 * 事件回调: 事件与其优先级
 */
public interface EventCallback {
    /**
     * A priority comes with each event; Event itself declares no fields.
     */
    void onEvent(Event event, int priority);
}

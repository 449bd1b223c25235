package unnamed;

/**
 * 回调分发的事件
 */
public class Event {
}

package unnamed;

import org.json.JSONObject;

/**
 * 统计缓存: 事件先入库, flush 时成批上传; 所有库操作在 StatCacheHandler 的线程上
 */
public final class StatCache {
    private final StatCacheHandler handler;

    public StatCache(AppContext2 context) {
        handler = new StatCacheHandler(context, null);
    }

    /**
     * Only enqueues the event; the database write happens on the handler's thread.
     */
    public void upload(String eventName, JSONObject stat) {
        handler.enqueueStat(eventName, stat);
    }

    public void flush() {
        handler.requestFlushDefault();
    }

    public void save(JSONObject response) {
        handler.enqueueParams(response);
    }
}

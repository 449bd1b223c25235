package unnamed;

import org.json.JSONObject;

/**
 * 统计缓存的上传端: 把一批缓存的事件发给服务器
 */
public interface AppContext2 {
    /**
     * One call per batch. It returns nothing, so the caller learns no upload result.
     */
    void uploadStat(JSONObject stat);
}

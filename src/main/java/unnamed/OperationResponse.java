package unnamed;

import java.util.List;

/**
 * 设备激活 (归因) 接口的结果: 归因结论 (继承自 PrivacyState) 加上远程运营开关
 */
public class OperationResponse extends PrivacyState {
    public int statusCode;
    public int code;
    public boolean stopApp;
    public boolean logout;
    public boolean allowCache;
    /**
     * Boxed, so unlike the other numeric fields it can be null.
     */
    public Long cacheTime;
    public String channel;
    public String deviceId;
    public String content;
    public String adSourceConfig;
    public List<String> allowedScenes;
}

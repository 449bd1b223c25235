package unnamed;

import com.xm.ark.base.common.BaseEvent;

/**
 * 广告配置拉取状态(1 开始, 2 成功, 3 失败)
 */
public class AdStatusEvent extends BaseEvent<Object> {
    /**
     * what is one of the status codes above. The event carries no data, so its payload is always
     * null.
     */
    public AdStatusEvent(int what) {
        super(what, null);
    }
}

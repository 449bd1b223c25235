package unnamed;

import com.xm.ark.base.common.BaseEvent;

/**
 * 账号状态事件(4 退出登录)
 */
public class StatusEvent extends BaseEvent<Object> {
    /**
     * what 4 means log out; the event carries no data.
     */
    public StatusEvent(int what) {
        super(what, null);
    }
}

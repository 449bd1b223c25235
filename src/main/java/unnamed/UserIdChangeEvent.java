package unnamed;

import com.xm.ark.base.common.BaseEvent;

/**
 * 用户身份变化(what 1: 登录成功)
 */
public class UserIdChangeEvent extends BaseEvent<String> {
    /**
     * Both values go to BaseEvent unchanged; nothing here checks them.
     */
    public UserIdChangeEvent(int what, String data) {
        super(what, data);
    }
}

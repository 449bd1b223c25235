package unnamed;

import com.xm.ark.base.common.BaseEvent;

public class WebNotifyEvent extends BaseEvent {

    public WebNotifyEvent(int eventCode, String eventMsg) {
        super(eventCode, eventMsg);
    }
}

package unnamed;

import com.xm.ark.base.common.BaseEvent;

/**
 * 发给网页的消息(what 0: 调网页的函数)
 */
public class ResultEvent extends BaseEvent<WebMessageData> {
    /**
     * what 0 asks the page to call a function that data describes.
     */
    public ResultEvent(int what, WebMessageData data) {
        super(what, data);
    }
}

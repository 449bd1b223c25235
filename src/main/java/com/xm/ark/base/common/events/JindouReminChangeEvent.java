package com.xm.ark.base.common.events;

import com.xm.ark.base.common.BaseEvent;

/**
 * 金豆挂件剩余次数变化
 */
public class JindouReminChangeEvent extends BaseEvent<Integer> {

    /**
     * Boxed Integer, so the remaining count may be null.
     */
    public JindouReminChangeEvent(int what, Integer remain) {
        super(what, remain);
    }
}

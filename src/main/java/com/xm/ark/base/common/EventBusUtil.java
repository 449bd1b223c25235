package com.xm.ark.base.common;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 订阅的登记与注销(重复登记不报错)
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        // Checked first because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        // A subscriber that is not registered is skipped.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}

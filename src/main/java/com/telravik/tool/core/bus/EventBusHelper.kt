package com.telravik.tool.core.bus

import org.greenrobot.eventbus.EventBus

/** The tool modules' keyed event bus over EventBus: an event is its key and its value. */
object EventBusHelper {

    class KeyEvent(val key: String, val value: Any?)

    @JvmStatic
    fun post(key: String, value: Any?) {
        EventBus.getDefault().post(KeyEvent(key, value))
    }
}

package com.xm.ark.base.common;

/**
 * An EventBus event: what happened, and its data.
 */
public class BaseEvent<T> {

    /**
     * Both fields are final, so an event cannot change after it is built.
     */
    private final int what;

    private final T data;

    public BaseEvent(int what, T data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public T getData() {
        return data;
    }
}

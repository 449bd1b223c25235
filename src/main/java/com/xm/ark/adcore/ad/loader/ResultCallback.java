package com.xm.ark.adcore.ad.loader;

/**
 * 事件回调：提供带泛型的结果回传。
 */
public interface ResultCallback<T> {
    void onResult(T data);
}

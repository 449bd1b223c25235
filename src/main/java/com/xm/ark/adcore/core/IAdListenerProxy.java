package com.xm.ark.adcore.core;

public interface IAdListenerProxy extends IAdListener2 {
    /**
     * AdWorker's dispatcher returns its first listener, or null when there are none.
     */
    IAdListener getSourceListener();
}

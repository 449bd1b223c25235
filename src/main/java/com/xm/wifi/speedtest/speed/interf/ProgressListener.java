package com.xm.wifi.speedtest.speed.interf;

/**
 * Download progress of a speed test: {@code avg} is the mean speed so far in bytes per second,
 * {@code progress} the bytes read so far; {@code type} 1 is a download.
 */
public abstract class ProgressListener {

    /**
     * onStart and onFinish do nothing unless overridden; only onProgress must be.
     */
    public void onStart(int type, long avg, long progress, boolean isFinish) {
    }

    public abstract void onProgress(int type, long avg, long progress, boolean isFinish);

    public void onFinish(int type, long avg, long progress, boolean isFinish) {
    }
}

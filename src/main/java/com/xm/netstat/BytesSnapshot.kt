package com.xm.netstat

/** Bytes received and sent up to one moment. */
class BytesSnapshot(private val rx: Long, private val tx: Long) {

    /**
     * Counts since boot; only the difference between two snapshots, divided by their time gap,
     * gives a rate.
     */
    fun rxBytes(): Long = rx

    fun txBytes(): Long = tx
}

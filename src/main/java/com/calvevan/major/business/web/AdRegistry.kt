package com.calvevan.major.business.web

/**
 * Holds the one callback to run when the reward ad a web page asked for has finished.
 */
class AdRegistry private constructor() {

    companion object {
        @JvmField
        val instance = AdRegistry()
    }

    private var callback: (() -> Unit)? = null

    fun register(callback: () -> Unit) {
        // There is one slot, so a second register replaces the first callback.
        this.callback = callback
    }

    fun unregister() {
        // Drops the callback and everything it captured.
        callback = null
    }
}

package com.telravik.tool.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/** Runs work on the main thread or a background one. */
object ThreadHelper {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Unbounded pool: idle threads are reused, and a new thread is made whenever all are busy.
     */
    private val background = Executors.newCachedThreadPool()

    @JvmStatic
    fun execute(runnable: Runnable) {
        background.execute(runnable)
    }

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        // On the main thread already, the runnable runs at once, before queued messages.
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }

    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(runnable, delayMillis)
    }
}

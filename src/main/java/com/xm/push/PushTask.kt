/*
 * Runs one push check: it records the first-run time once, fetches push configs and dispatches
 * each config whose daily time window contains the current moment. Only type "1" configs with an
 * "image" style reach PushPresenter, and only after a protection period counted from that stored
 * first-run time has passed. The home push path also applies the same protection check, then reads
 * a per-config behavior cache from preferences that limits daily show count and spacing. Both
 * paths need the first-run time written before checkConfig reads it.
 */
package com.xm.push

import android.annotation.SuppressLint
import android.content.Context
import com.telravik.tool.utils.Logger
import com.telravik.tool.utils.PrefsUtils
import com.calvevan.major.base.utils.ext.startOfDayMillis
import com.calvevan.major.base.utils.ext.timestampMillis
import com.xm.push.bean.PushBehaviorCache
import com.xm.push.bean.PushConfig
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import unnamed.HomePushHandler
import unnamed.PushPresenter
import unnamed.PushScheduler

class PushTask(val context: Context) : Runnable {

    /**
     * The pattern has no separator, so it parses a date string followed directly by a config time
     * such as "09:30".
     */
    @SuppressLint("SimpleDateFormat")
    private var dateTimeFormat = SimpleDateFormat("yyyy-MM-ddHH:mm")

    @SuppressLint("SimpleDateFormat")
    private var dateFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun run() {
        // The time is written only while the key is absent (0), so the first run's time persists
        // and later runs keep it.
        if (PrefsUtils.getLong(KEY_FIRST_INIT_PUSH_TIME, 0L) == 0L) {
            PrefsUtils.putLong(KEY_FIRST_INIT_PUSH_TIME, Calendar.getInstance().timeInMillis)
        }

        checkConfig()
    }

    private fun checkConfig() {
        PushScheduler.fetchConfigs { configs ->
            if (configs.isNotEmpty()) {
                configs.forEach { pushConfig ->
                    try {
                        val now = Date()
                        // Both bounds use today's date, so the window is [start, end): with
                        // "09:00" and "10:00", 09:59 matches and 10:00 is skipped. If end is
                        // earlier than start, no time matches.
                        val startTime = dateTimeFormat.parse(dateFormat.format(now) + pushConfig.startTime)
                        val endTime = dateTimeFormat.parse(dateFormat.format(now) + pushConfig.endTime)

                        if (startTime == null || endTime == null) {
                            // This skips to the next config, like continue.
                            return@forEach
                        }

                        if (now < startTime || now >= endTime) {
                            return@forEach
                        }

                        Logger.d(TAG, "当前时间命中这条配置啦 $pushConfig")
                        dispatchByType(pushConfig)
                    } catch (e: ParseException) {
                        Logger.d(TAG, "兄弟，这条配置是不是有问题？$pushConfig")
                    }
                }
            }
        }
    }

    private fun dispatchByType(pushConfig: PushConfig) {
        when (pushConfig.type) {
            "1" -> {
                handleNotifyPushStyle(pushConfig)
            }

            else -> {
                Logger.d(TAG, "不支持的类型？$pushConfig")
            }
        }
    }

    /**
     * 通知栏push
     */
    private fun handleNotifyPushStyle(pushConfig: PushConfig) {
        val style = pushConfig.style
        if (style != null && style.contains("image")) {
            checkProtectTime(pushConfig) {
                tryShowPush(pushConfig)
            }
        } else {
            Logger.d(TAG, "通知栏push不支持的样式？$pushConfig")
        }

    }

    private fun checkProtectTime(pushConfig: PushConfig, callback: () -> Unit) {
        if (pushConfig.newProtectTime == 0) {
            callback.invoke()
        } else {
            // newProtectTime is taken as minutes and converted to ms. For example, 30 gives
            // 1,800,000, and the callback runs only once strictly more than that has passed since
            // the first run.
            val minutes = pushConfig.newProtectTime * 60 * 1000
            val now = Calendar.getInstance().timeInMillis
            val initTime = PrefsUtils.getLong(KEY_FIRST_INIT_PUSH_TIME, 0L)

            if (minutes < now - initTime) {
                callback.invoke()
            }
        }
    }

    private fun handleHomePushStyle(pushConfig: PushConfig) {
        checkProtectTime(pushConfig) {
            loadBehaviorCache(KEY_HOME_PUSH_BEHAVIOR_CACHE_, pushConfig) {
                HomePushHandler.showHomePush(context, pushConfig, it)
            }
        }
    }

    private fun loadBehaviorCache(
        keyPrefix: String,
        pushConfig: PushConfig,
        callback: (PushBehaviorCache) -> Unit,
    ) {
        // The prefix itself is the preference key, so one cache entry is shared by whichever
        // config id it last stored.
        var behaviorCache = PrefsUtils.getObject(keyPrefix, PushBehaviorCache::class.java)

        if (behaviorCache == null) behaviorCache = PushBehaviorCache(-1, 0, 0)

        Logger.d(TAG, "$keyPrefix 行为缓存：$behaviorCache")

        // When the ids differ, a fresh cache (-1, 0, 0) is passed so the new config starts
        // counting from zero.
        if (pushConfig.id != behaviorCache.id) {
            callback.invoke(PushBehaviorCache(-1, 0, 0))
        } else {
            val lastPushTime = behaviorCache.lastPushTime
            val startOfTodayMillis = Calendar.getInstance().startOfDayMillis

            // 上次推送早于今天零点时重置缓存
            if (lastPushTime < startOfTodayMillis) {
                callback.invoke(PushBehaviorCache(-1, 0, 0))
            } else {
                // If the daily limit is reached or the interval has not elapsed, the callback is
                // not called and nothing is shown.
                if (behaviorCache.showTimes < pushConfig.showTimes &&
                    isIntervalElapsed(behaviorCache.lastPushTime, pushConfig.showInterval)
                ) {
                    callback.invoke(behaviorCache)
                }
            }
        }
    }

    private fun isIntervalElapsed(lastTime: Long, minutes: Int): Boolean {
        val now = Calendar.getInstance()
        val diff = now.timestampMillis - lastTime
        // Integer division floors the result, so 119,999 ms counts as 1 minute. With minutes = 1,
        // at least 120,000 ms must pass.
        val diffInMinutes = diff / (60 * 1000)
        return diffInMinutes > minutes
    }

    /**
     * The notification path calls this without a cache, so null is passed on.
     */
    private fun tryShowPush(pushConfig: PushConfig, cache: PushBehaviorCache? = null) {
        val pushId = pushConfig.id
        val currentConfig = PushPresenter.currentConfig()

        // This skips the push when the presenter already holds a config with the same id.
        if (pushId == currentConfig?.id) {
            return
        }

        PushPresenter.tryShowPush(context, pushConfig, cache)
    }

    companion object {
        private const val TAG = "ljh_push"
        private const val KEY_FIRST_INIT_PUSH_TIME = "key_first_init_push_time"
        private const val KEY_HOME_PUSH_BEHAVIOR_CACHE_ = "key_home_push_behavior_cache_"
    }
}

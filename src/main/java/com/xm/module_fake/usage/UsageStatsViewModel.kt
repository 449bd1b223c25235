/*
 * Reads the system's app usage events and aggregated usage stats on an IO coroutine and publishes
 * the results through LiveData with postValue. Both queries collect only foreground and background
 * events per package, then count a launch for each foreground event that comes more than 500 ms
 * after the last background event of that package. queryAllAppUsageCount publishes only a total
 * launch count for the last 24 hours, while queryAppUsageData also builds per-app AppUsageInfo
 * rows with percentages. getAppLabel resolves display names, and an empty label excludes a package
 * from the range query. Below API 22, nothing is queried.
 */
package com.xm.module_fake.usage

import android.app.Application
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AppUsageInfo

class UsageStatsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the per-app rows from queryAppUsageData, sorted by foreground time from highest to
     * lowest, or an empty list below API 22.
     */
    private val usageList = MutableLiveData<List<AppUsageInfo>>()
    val usageListLiveData: LiveData<List<AppUsageInfo>> = usageList

    /**
     * Holds the sum of foreground milliseconds over the apps kept by queryAppUsageData.
     */
    private val totalTime = MutableLiveData<Long>()
    val totalTimeLiveData: LiveData<Long> = totalTime

    /**
     * Both queries write this value, so whichever coroutine posts last decides what observers see.
     */
    private val launchCount = MutableLiveData<Int>()
    val launchCountLiveData: LiveData<Int> = launchCount

    /**
     * すべてのアプリの起動回数を取得
     */
    fun queryAllAppUsageCount() {
        // The query and package manager calls block, so they run on the IO dispatcher, and
        // postValue hands the results back to observers on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val app = getApplication<Application>()

            // データ取得開始
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                //  過去1日間の使用履歴を取得
                val systemTime = Date().time
                val usm = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                // The window is the 24 hours (86400000 ms) that end at the current time.
                val events = usm.queryEvents(systemTime - 86400000L, systemTime)

                // すべてのアプリの起動回数を計算
                val eventMap = HashMap<String, MutableList<UsageEvents.Event>>()
                while (events.hasNextEvent()) {
                    // イベントを取得
                    val e = UsageEvents.Event()
                    events.getNextEvent(e)

                    // アプリ起動判定
                    if (e.eventType != UsageEvents.Event.MOVE_TO_FOREGROUND && e.eventType != UsageEvents.Event.MOVE_TO_BACKGROUND) continue

                    // パッケージ用のEventListを更新
                    val eventList = eventMap[e.packageName] ?: mutableListOf<UsageEvents.Event>()
                    eventList.add(e)

                    // サマリーListを更新
                    eventMap[e.packageName] = eventList
                }

                // 起動回数を計算
                var totalLaunchCount = 0
                for (pkg in eventMap.keys) {
                    var launchCount = 0
                    // Because this starts at 0, a package's first foreground event always counts.
                    // For example, background at 10000 then foreground at 10300 gives 300, which
                    // is not counted, while foreground at 10600 gives 600, which counts.
                    var lastActive = 0L
                    var lastRunAppLabel = ""
                    val eventList = eventMap[pkg] ?: continue

                    for (event in eventList) {

                        lastRunAppLabel = getAppLabel(app, event.packageName)
                        if (event.eventType == UsageEvents.Event.MOVE_TO_BACKGROUND) {
                            lastActive = event.timeStamp
                        }

                        // バックグラウンド移行から500ミリ秒以内の復帰は起動として数えない
                        if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND && (event.timeStamp - lastActive > 500L)) {
                            launchCount++
                        }

                    }
                    totalLaunchCount += launchCount

                }
                // The loop-local launchCount is out of scope here, so this name refers to the
                // LiveData field.
                launchCount.postValue(totalLaunchCount)

            }
        }
    }

    /**
     * アプリ利用状況のデータ取得.
     */
    fun queryAppUsageData(
        context: Context,
        startTimestamp: Long,
        endTimestamp: Long
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            var usageInfoList = mutableListOf<AppUsageInfo>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                //  1. 共通インスタンス生成
                val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

                //  2. 指定期間の使用履歴を集計
                val statsMap = usageStatsManager.queryAndAggregateUsageStats(startTimestamp, endTimestamp)

                //  3. 指定期間の使用履歴を取得
                val events = usageStatsManager.queryEvents(startTimestamp, endTimestamp)

                //  4. 500ミリ秒以内のアプリ起動状態を除去した起動回数を計算
                // イベントをパッケージ毎に格納するマップ
                val eventMap = HashMap<String, MutableList<UsageEvents.Event>>()
                // まず取得したイベントを格納
                while (events.hasNextEvent()) {
                    // イベントを取得
                    val e = UsageEvents.Event()
                    events.getNextEvent(e)

                    // アプリ起動判定
                    if (e.eventType != UsageEvents.Event.MOVE_TO_FOREGROUND && e.eventType != UsageEvents.Event.MOVE_TO_BACKGROUND) continue

                    // パッケージ用のEventListを更新
                    val eventList = eventMap[e.packageName] ?: mutableListOf<UsageEvents.Event>()
                    eventList.add(e)

                    // サマリーListを更新
                    eventMap[e.packageName] = eventList

                }

                // 起動回数をマップから取得して計算
                var maxTotalTimeInForeground: Long = 0
                var maxLaunchCount = 0
                // Only packages that have an aggregated stats entry are reported, so packages that
                // appear only in events are left out.
                for (item in statsMap) {
                    //  5. ラベルを取得
                    val label = getAppLabel(context, item.key)
                    // A package is skipped when its label cannot be resolved, or when it spent
                    // under one second in the foreground.
                    if (TextUtils.isEmpty(label) || item.value.totalTimeInForeground < 1000) continue

                    // 起動回数計算
                    var currentTimeStamp = 0L
                    var launchCount = 0
                    val eventList = eventMap[item.key]
                    if (eventList != null) {
                        for (event in eventList) {
                            if (event.eventType == UsageEvents.Event.MOVE_TO_BACKGROUND) {
                                currentTimeStamp = event.timeStamp
                            }

                            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND && (event.timeStamp - currentTimeStamp > 500L)) {
                                launchCount++
                            }
                        }
                    }

                    maxTotalTimeInForeground += item.value.totalTimeInForeground
                    maxLaunchCount += launchCount
                    usageInfoList.add(AppUsageInfo(item.key, label, item.value.totalTimeInForeground, launchCount, 0, 0))
                }
                // This guard avoids dividing by a zero total time. Each percentage is truncated by
                // toInt, so 1000 of 3000 ms gives 33. If maxLaunchCount is 0, the division gives
                // NaN, and toInt turns that into 0.
                if (maxTotalTimeInForeground > 0) {
                    for (usageInfo in usageInfoList) {
                        usageInfo.apply {
                            timePercent = ((usageInfo.totalTime.toDouble() / maxTotalTimeInForeground.toDouble()) * 100).toInt()
                            launchPercent = ((usageInfo.launchCount.toDouble() / maxLaunchCount.toDouble()) * 100).toInt()
                        }
                    }
                }

                // These totals are posted only on API 22 and above, together with the sorted list.
                totalTime.postValue(maxTotalTimeInForeground)
                launchCount.postValue(maxLaunchCount)
                //  6. 集計したアプリ毎の利用時間を表示
                usageList.postValue(usageInfoList.sortedByDescending { it.totalTime })
            } else {
                // Below API 22, only an empty list is posted, and the two totals keep their
                // previous values.
                usageList.postValue(usageInfoList)
            }

        }
    }

    /**
     * [packageName]へのラベルを取得
     */
    fun getAppLabel(context: Context, packageName: String): String {
        // This returns an empty string when the package is not installed or not visible, which
        // queryAppUsageData uses to skip that package.
        var label = ""
        try {
            val pm = context.packageManager
            val appInfo = pm.getApplicationInfo(packageName, 0)
            label = pm.getApplicationLabel(appInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return label
    }

    companion object

}

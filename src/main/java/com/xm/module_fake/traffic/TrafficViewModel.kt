/*
 * Loads per-app traffic totals for either the current month or the current day and hands them to
 * observers. Each load runs on the IO dispatcher inside viewModelScope, so it is cancelled when
 * the ViewModel is cleared. It takes its time bounds from a fresh Calendar and asks
 * NetStatsManager for the list. The result is posted to a private LiveData and also set on the
 * main thread into flaggedTrafficLiveData.
 */
package com.xm.module_fake.traffic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.xm.netstat.NetStatsManager
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppTrafficInfo
import unnamed.endOfDay
import unnamed.endOfMonth
import unnamed.startOfDay
import unnamed.startOfMonth

class TrafficViewModel(application: Application) : AndroidViewModel(application) {

    private val trafficData = MutableLiveData<List<AppTrafficInfo>>()
    private val trafficLiveData: LiveData<List<AppTrafficInfo>> = trafficData

    /**
     * The Boolean marks which range the list covers: false for the current month, true for the
     * current day.
     */
    private val flaggedTrafficData = MutableLiveData<Pair<Boolean, List<AppTrafficInfo>>>()
    val flaggedTrafficLiveData: LiveData<Pair<Boolean, List<AppTrafficInfo>>> = flaggedTrafficData

    fun loadCurrentMonthAppUsageTraffic() {
        viewModelScope.launch(Dispatchers.IO) {
            // 获取本月的开始和结束时间
            val calendar = Calendar.getInstance()
            val startTime = calendar.startOfMonth()
            val endTime = calendar.endOfMonth()
            val trafficList = NetStatsManager.getTrafficList(getApplication(), startTime, endTime)
            trafficData.postValue(trafficList)
            // LiveData.value may only be set on the main thread, hence the context switch; the
            // same list object was already posted above.
            withContext(Dispatchers.Main) { flaggedTrafficData.value = Pair(false, trafficList) }
        }
    }

    fun loadCurrentDayAppUsageTraffic() {
        viewModelScope.launch(Dispatchers.IO) {
            val calendar = Calendar.getInstance()
            val startTime = calendar.startOfDay()
            val endTime = calendar.endOfDay()
            val trafficList = NetStatsManager.getTrafficList(getApplication(), startTime, endTime)
            trafficData.postValue(trafficList)
            // Set on the main thread rather than posted, so when both loads finish at once the
            // observers still receive both lists.
            withContext(Dispatchers.Main) { flaggedTrafficData.value = Pair(true, trafficList) }
        }
    }


}

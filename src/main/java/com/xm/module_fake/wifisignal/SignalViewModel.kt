/*
 * Reports the current Wi-Fi signal to observers through LiveData. Each getCurrentWiFiSignal call
 * launches a coroutine in viewModelScope that checks NetworkStatus, reads the RSSI through
 * WifiManager when connected, and posts a status/strength pair that is exposed read-only as
 * signal.
 */
package com.xm.module_fake.wifisignal

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.NetworkStatus

class SignalViewModel(application: Application) : AndroidViewModel(application) {

    companion object

    /**
     * 使用Pair记录当前连接的状态和信号的强度
     */
    private val mutableSignal = MutableLiveData<Pair<Int, Int>>()
    /**
     * Observers get this read-only view, and only this class can post to mutableSignal.
     */
    val signal: LiveData<Pair<Int, Int>> = mutableSignal

    fun getCurrentWiFiSignal() {
        viewModelScope.launch {
            val application = getApplication<Application>()
            // First value: 1 when Wi-Fi is connected (with its RSSI), 2 otherwise (with -1)
            if (NetworkStatus.isWifiConnected(application)) {
                val wifiManager =
                    application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val connectionInfo = wifiManager.connectionInfo
                // postValue delivers on the main thread, so rapid repeated posts may reach
                // observers only as the last one.
                mutableSignal.postValue(1 to connectionInfo.rssi)
            } else {
                mutableSignal.postValue(2 to -1)
            }
        }
    }
}

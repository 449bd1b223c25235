package com.calvevan.major.business.fake.wifilist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telravik.tool.utils.Logger
import com.calvevan.app.StringDecoder
import com.xm.wifi.WiFiManagement
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.WifiInfoBean
import unnamed.WifiScanCallback

class FakeWiFiListViewModel : ViewModel() {

  private val mutableWifiList = MutableLiveData<List<WifiInfoBean>>()
  val wifiList: LiveData<List<WifiInfoBean>> = mutableWifiList

  fun getWifiList(isClick: Boolean) {
    viewModelScope.launch {
      Logger.log(StringDecoder.decode(""))
      // 延迟3秒后再扫描wifi
      delay(3000)
      WiFiManagement.getInstance().scanWifi(object : WifiScanCallback {
        override fun onResult(list: List<WifiInfoBean>) {
          Logger.log("${StringDecoder.decode("")}${list.size}")
          val newList = ArrayList<WifiInfoBean>()
          newList.addAll(list)
          // 如果存在已连接的wifi，移除未连接但名称跟已连接名称相同的wifi
          val connectedWifi = newList.find { it.connected }
          if (connectedWifi != null) {
            val iterator = newList.iterator()
            while (iterator.hasNext()) {
              val wifi = iterator.next()
              if (!wifi.connected && connectedWifi.ssid == wifi.ssid) {
                iterator.remove()
              }
            }
          }
          // 按level降序排序后按ssid去重
          mutableWifiList.postValue(newList.sortedByDescending { it.level }.distinctBy { it.ssid })
        }
      }, false, isClick)
    }
  }
}

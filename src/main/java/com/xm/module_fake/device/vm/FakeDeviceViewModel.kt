/*
 * Gathers a snapshot of system, CPU, screen, memory, battery and storage figures on the IO
 * dispatcher and publishes it as one DeviceInfo through systemInfo. Callers observe systemInfo and
 * call getSystemInfo with an Activity. Each call launches its own coroutine and posts one new
 * value when the helpers return. Because postValue is used, observers receive it on the main
 * thread, and if two calls finish close together only the latest posted value may be delivered.
 */
package com.xm.module_fake.device.vm

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xm.module_fake.device.util.formatBytes
import com.xm.module_fake.device.util.getAndroidVersion
import com.xm.module_fake.device.util.getBatteryInfo
import com.xm.module_fake.device.util.getBrand
import com.xm.module_fake.device.util.getCpuCount
import com.xm.module_fake.device.util.getCpuMaxFreq
import com.xm.module_fake.device.util.getDpiString
import com.xm.module_fake.device.util.getHardware
import com.xm.module_fake.device.util.getManufacturer
import com.xm.module_fake.device.util.getMemoryUsagePercent
import com.xm.module_fake.device.util.getModel
import com.xm.module_fake.device.util.getResolution
import com.xm.module_fake.device.util.getSdkInt
import com.xm.module_fake.device.util.getSdkVersionName
import com.xm.module_fake.device.util.getScreenSizeInches
import com.xm.module_fake.device.util.getTotalMemory
import com.xm.module_fake.device.util.getTotalStorageBytes
import com.xm.module_fake.device.util.getUsedMemory
import com.xm.module_fake.device.util.getUsedStorageBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FakeDeviceViewModel : ViewModel() {

    /**
     * Only this class writes the backing field; systemInfo hands out the read-only LiveData view
     * of it.
     */
    private val mutableInfo = MutableLiveData<DeviceInfo>()
    val systemInfo: LiveData<DeviceInfo> = mutableInfo

    /**
     * The Activity is passed to the helpers that read display, memory and battery data. The work
     * runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun getSystemInfo(activity: Activity) {
        viewModelScope.launch(Dispatchers.IO) {
            // Battery data is read once into a map keyed by level, status, temperature and
            // voltage, and any missing key falls back to "N/A".
            val battery = getBatteryInfo(activity)
            // Free memory and free storage are derived as total minus used before formatting. For
            // example, a total of 8,000,000,000 bytes with 5,000,000,000 used gives 3,000,000,000.
            // The totals are fetched again for these fields rather than reused.
            mutableInfo.postValue(
                DeviceInfo(
                    sdkVersionName = getSdkVersionName(),
                    androidVersion = getAndroidVersion(),
                    sdkVersionCode = getSdkInt().toString(),
                    deviceBrand = getBrand(),
                    deviceModel = getModel(),
                    manufacturer = getManufacturer(),
                    hardware = getHardware(),
                    cpuMaxFreq = getCpuMaxFreq(),
                    cpuCores = getCpuCount().toString(),
                    dpi = getDpiString(activity),
                    resolution = getResolution(activity),
                    physicalScreenSize = getScreenSizeInches(activity),
                    memoryUsage = getMemoryUsagePercent(activity),
                    totalMemory = formatBytes(getTotalMemory(activity)),
                    freeMemory = formatBytes(getTotalMemory(activity) - getUsedMemory(activity)),
                    batteryLevel = battery["level"] ?: "N/A",
                    batteryStatus = battery["status"] ?: "N/A",
                    batteryTemp = battery["temperature"] ?: "N/A",
                    voltage = battery["voltage"] ?: "N/A",
                    totalStorage = formatBytes(getTotalStorageBytes()),
                    freeStorage = formatBytes(getTotalStorageBytes() - getUsedStorageBytes())
                )
            )
        }
    }

}

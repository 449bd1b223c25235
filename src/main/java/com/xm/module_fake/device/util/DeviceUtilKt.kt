/*
 * Reads device facts for display: build properties, storage and RAM usage, screen geometry,
 * battery state, brightness, volume and CPU details. Each result is either a raw number or a
 * ready-made string. The functions are independent and cache nothing, so storage, memory, battery
 * and CPU values are read fresh on every call. CPU counting goes through a lazily built file
 * filter. formatBytes uses a shared US-locale DecimalFormat, so its decimal separator is always a
 * dot. Several strings carry Chinese unit or status labels meant to be shown as they are.
 */
package com.xm.module_fake.device.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.view.WindowManager

import java.io.BufferedReader
import java.io.File
import java.io.FileFilter
import java.io.FileReader
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlin.LazyThreadSafetyMode
import kotlin.math.pow
import kotlin.math.sqrt

fun getManufacturer(): String = Build.MANUFACTURER

fun getBrand(): String = Build.BRAND

fun getModel(): String = Build.MODEL

fun getHardware(): String = Build.HARDWARE

fun getAndroidVersion(): String = Build.VERSION.RELEASE

fun getSdkVersionName(): String = Build.VERSION.SDK_INT.toString()

fun getSdkInt(): Int = Build.VERSION.SDK_INT

fun getTotalStorageBytes(): Long =
    StatFs(Environment.getExternalStorageDirectory().path).totalBytes

fun getUsedStorageBytes(): Long {
    val stat = StatFs(Environment.getExternalStorageDirectory().path)
    // Free space is freeBlocksLong times blockSizeLong, taken from the same StatFs snapshot as
    // totalBytes.
    return stat.totalBytes - stat.freeBlocksLong * stat.blockSizeLong
}

fun getStorageUsagePercent(): Int {
    val stat = StatFs(Environment.getExternalStorageDirectory().path)
    val available = stat.freeBlocksLong * stat.blockSizeLong
    val total = stat.totalBytes
    // Multiplying by a Float first avoids Long integer division. For example, 64e9 total and 16e9
    // available gives 0.75, which becomes 75; the fraction is truncated, not rounded.
    val ratio = 1.toFloat() * (total - available) / total
    return (ratio * 100).toInt()
}

fun getTotalMemory(ctx: Context): Long {
    return (ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).let {
        val meminfo = ActivityManager.MemoryInfo()
        it.getMemoryInfo(meminfo)
        meminfo.totalMem
    }
}

fun getUsedMemory(ctx: Context): Long {
    return (ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).let {
        val meminfo = ActivityManager.MemoryInfo()
        it.getMemoryInfo(meminfo)
        meminfo.totalMem - meminfo.availMem
    }
}

fun getMemoryUsagePercent(ctx: Context): Int {
    return (ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).let {
        val memInfo = ActivityManager.MemoryInfo()
        it.getMemoryInfo(memInfo)
        // Used memory is totalMem minus availMem. With 8 GiB total and 2 GiB available, the ratio
        // is 0.75, so the result is 75.
        val ratio = 1.0f * (memInfo.totalMem - memInfo.availMem) / memInfo.totalMem
        (ratio * 100).toInt()
    }
}

fun getResolution(ctx: Activity): String {
    // Uses the display's plain width and height, unlike getScreenSizeInches, which asks for
    // getRealSize.
    ctx.windowManager.defaultDisplay.run {
        return "$width x $height 像素"
    }
}

fun getDpiString(ctx: Context): String {
    return ctx.resources.displayMetrics.run {
        "X: ${xdpi.toInt()} dpi | Y: ${ydpi.toInt()} dpi"
    }
}

fun getScreenSizeInches(ctx: Context): String {
    (ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
        val size = Point()
        // The real size in pixels divided by each axis's dpi gives each side in inches, and the
        // diagonal follows by Pythagoras. For example, 1080x2340 at 400 dpi gives 2.7 and 5.85
        // inches, so the diagonal is "6.44 英寸".
        defaultDisplay.getRealSize(size)
        val dm = ctx.resources.displayMetrics
        return String.format(
            "%.2f",
            sqrt((size.x / dm.xdpi).pow(2) + (size.y / dm.ydpi).pow(2))
        ).toString() + " 英寸"
    }
}

fun getBatteryCapacity(ctx: Context): Int {
    (ctx.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).run {
        // BATTERY_PROPERTY_CAPACITY reports the remaining charge as an integer percentage.
        return getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }
}

fun getScreenBrightness(ctx: Context): Float {
    return try {
        // The setting is on a 0–255 scale, so 128 maps to about 0.502. If the setting is missing,
        // the result is 0.
        Settings.System.getInt(ctx.contentResolver, "screen_brightness").toFloat() / 255
    } catch (oops: Settings.SettingNotFoundException) {
        oops.printStackTrace()
        0f
    }
}

fun getVolumeRatio(ctx: Context): Float {
    (ctx.getSystemService(Context.AUDIO_SERVICE) as AudioManager?)?.run {
        val maxValue = getStreamMaxVolume(AudioManager.STREAM_SYSTEM)
        val current = getStreamVolume(AudioManager.STREAM_SYSTEM)
        // The current system-stream level as a fraction of its maximum; for example, 7 of 15 gives
        // about 0.467. A null AudioManager falls through to 0.
        return 1.toFloat() * current / maxValue
    }
    return 0f
}

fun getBatteryInfo(ctx: Context): Map<String, String> {
    // Registering a null receiver for this sticky broadcast returns the last battery Intent
    // without subscribing to anything.
    val status = ctx.registerReceiver(
        null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    )
    val voltage = status?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
    val level = status?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
    // The temperature extra is in tenths of a degree, so 325 becomes 32.5. A null Intent yields
    // 0.0°C, while level and voltage then interpolate as "null".
    val temp = (status?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0) / 10.0
    val statusInt = status?.getIntExtra(BatteryManager.EXTRA_STATUS, 0)

    return mapOf(
        "level" to "$level%",          // 电量百分比
        "voltage" to "${voltage}mv",   // 电压
        "temperature" to "${temp}°C",  // 温度
        "status" to when (statusInt) {
            BatteryManager.BATTERY_STATUS_CHARGING -> "充电中"
            BatteryManager.BATTERY_STATUS_FULL -> "电池满"
            BatteryManager.BATTERY_STATUS_DISCHARGING -> "放电中"
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "未充电"
            else -> "未知"
        }
    )
}

fun getCpuCount(): Int {
    try {
        // listFiles returns null when the directory can't be read, and the !! turns that into the
        // caught NullPointerException. Either caught exception makes the count 0.
        return File("/sys/devices/system/cpu/").listFiles(getCpuFilter())!!.size
    } catch (e: NullPointerException) {
    } catch (ex: SecurityException) {
    }
    return 0
}

// Accepts "cpu" followed only by digits (cpu0, cpu1, ...)
private val CPU_FILTER by lazy(LazyThreadSafetyMode.NONE) {
    // Built once, on first use. NONE mode does no locking.
    object : FileFilter {
        override fun accept(pathname: File?): Boolean {
            if (pathname != null) {
                val path = pathname.name
                if (path != null && path.startsWith("cpu")) {
                    // For the name "cpu" on its own the loop never runs, so it is accepted too.
                    // Names like "cpufreq" fail at the first non-digit.
                    for (i in 3 until path.length) {
                        if (path[i] < '0' || path[i] > '9') return false
                    }
                    return true
                }
            }
            return false
        }
    }
}

private fun getCpuFilter(): FileFilter {
    return CPU_FILTER
}

fun getCpuMaxFreq(): String {
    var fileReader: FileReader? = null
    var bufferedReader: BufferedReader? = null
    try {
        fileReader = FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq")
        bufferedReader = BufferedReader(fileReader)
        // The file holds kHz, so dividing by 1000 gives MHz; for example, 2400000 becomes
        // "2400.0MHz". An IOException skips to "N/A".
        val maxFreqVal = Integer.parseInt(bufferedReader.readLine())
        val result = String.format("%.1f", maxFreqVal / 1000.0) + "MHz"

        return result
    } catch (e: IOException) {
    } finally {
        try {
            // Each close has its own try, so a failure in one still lets the other run.
            fileReader?.close()
        } catch (e: Exception) {
        }

        try {
            bufferedReader?.close()
        } catch (e: Exception) {
        }
    }
    return "N/A"
}

private val cpuTempPaths = arrayListOf(
    "/sys/devices/system/cpu/cpu0/cpufreq/cpu_temp",
    "/sys/devices/system/cpu/cpu0/cpufreq/FakeShmoo_cpu_temp",
    "/sys/class/thermal/thermal_zone0/temp",
    "/sys/class/thermal/thermal_zone1/temp",
    "/sys/class/i2c-adapter/i2c-4/4-004c/temperature",
    "/sys/devices/platform/tegra-i2c.3/i2c-4/4-004c/temperature",
    "/sys/devices/platform/tegra-i2c.3/i2c-4/4-004c/ext_temperature",
    "/sys/devices/platform/omap/omap_temp_sensor.0/temperature",
    "/sys/devices/platform/tegra_tmon/temp1_input",
    "/sys/devices/platform/tegra-tsensor/tsensor_temperature",
    "/sys/devices/platform/s5p-tmu/temperature",
    "/sys/devices/platform/s5p-tmu/curr_temp",
    "/sys/kernel/debug/tegra_thermal/temp_tj",
    "/sys/devices/virtual/thermal/thermal_zone0/temp",
    "/sys/devices/virtual/thermal/thermal_zone1/temp",
    "/sys/class/hwmon/hwmon0/device/temp1_input",
    "/sys/class/hwmon/hwmonX/temp1_input",
    "/sys/htc/cpu_temp"
)

fun formatBytes(imBytes: Long): String {
    val sb = StringBuilder()
    when {
        // Thresholds are binary: 1 shl 30, 1 shl 20 and 1 shl 10. With the "###.0" pattern, 1536
        // becomes "1.5KB" and 1073741824 becomes "1.0GB".
        imBytes >= (1 shl 30) -> sb.append(decimalFormat.format(imBytes.toDouble() / (1 shl 30))).append("GB")
        imBytes >= (1 shl 20) -> sb.append(decimalFormat.format(imBytes.toDouble() / (1 shl 20))).append("MB")
        imBytes >= (1 shl 10) -> sb.append(decimalFormat.format(imBytes.toDouble() / (1 shl 10))).append("KB")
        imBytes < (1 shl 10) -> when {
            // Zero and negative sizes print "0B". Sizes from 1 to 1023 print as whole bytes, such
            // as "512B".
            imBytes <= 0 -> sb.append("0B")
            else -> sb.append(imBytes.toInt()).append("B")
        }
    }
    return sb.toString()
}

private val usLocale = Locale("en", "US")
/**
 * A fixed US locale keeps the decimal separator a dot whatever the device language.
 */
private val decimalFormat = (NumberFormat.getNumberInstance(usLocale) as DecimalFormat).apply {
    applyPattern("###.0")
}

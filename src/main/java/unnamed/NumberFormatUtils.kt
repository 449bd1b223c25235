@file:JvmName("NumberFormatUtils")

package unnamed

import java.math.RoundingMode
import java.text.NumberFormat

fun parseDoubleOrZero(input: String?): Double {
    var result = 0.0
    try {
        if (input?.isNotEmpty() == true) {
            result = input.toDouble()
        }
    } catch (ignore: Exception) {
        // ignored
    }
    return result
}

fun formatFloat (
    value: Float,
    scale: Int,
    mode: RoundingMode,
    setGrouping: Boolean
): String {
    val format = NumberFormat.getInstance()
    format.isGroupingUsed = setGrouping
    format.minimumFractionDigits = scale
    format.maximumFractionDigits = scale
    format.roundingMode = mode
    return format.format(value)
}

fun formatDouble (
    value: Double,
    scale: Int,
    mode: RoundingMode = RoundingMode.HALF_UP,
    setGrouping: Boolean = false
): String {
    val format = NumberFormat.getInstance()
    format.isGroupingUsed = setGrouping
    format.minimumFractionDigits = scale
    format.maximumFractionDigits = scale
    format.roundingMode = mode
    return format.format(value)
}

package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Locale.US keeps '.' as the decimal separator. "0.##" drops trailing zeros, so 1024 gives "1K".
 */
private val byteNumberFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))

/** 1536 gives "1.5K" ("1.5KB" with [hasFlag]); units are binary, plain bytes end in "B". */
fun Long.formatBytes(hasFlag: Boolean): String {
    val flag = if (hasFlag) "B" else ""
    return when {
        // Largest unit first: 1610612736 gives "1.5G".
        this >= (1L shl 30) -> byteNumberFormat.format(toDouble() / (1L shl 30)) + "G" + flag
        this >= (1L shl 20) -> byteNumberFormat.format(toDouble() / (1L shl 20)) + "M" + flag
        this >= (1L shl 10) -> byteNumberFormat.format(toDouble() / (1L shl 10)) + "K" + flag
        else -> "${this}B"
    }
}

fun formatBytes(bytes: Long): String = bytes.formatBytes(hasFlag = false)

/** As [formatBytes], with the unit drawn at [size] dp. */
fun formatBytesWithSize(bytes: Long, size: Int): CharSequence {
    val text = formatBytes(bytes)
    // The number has no letters, so the span starts at the unit: at 3 in "1.5K" and at 3 in
    // "512B".
    val unitStart = text.indexOfFirst { it.isLetter() }
    val spannable = SpannableString(text)
    spannable.setSpan(AbsoluteSizeSpan(size, true), unitStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

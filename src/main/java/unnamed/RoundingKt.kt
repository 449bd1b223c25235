package unnamed

import kotlin.SinceKotlin

@SinceKotlin("1.2")
fun roundToInt(f: Float): Int {
    return RoundingBase.roundToInt(f)
}

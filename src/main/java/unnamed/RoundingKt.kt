package unnamed

import kotlin.SinceKotlin
import kotlin.math.roundToInt

@SinceKotlin("1.2")
fun roundToInt(f: Float): Int {
    return f.roundToInt()
}

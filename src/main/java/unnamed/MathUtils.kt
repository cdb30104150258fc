package unnamed

import kotlin.math.roundToInt

/** Rounding and floored remainder for the drawing code. */
object MathUtils {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    /** The remainder of flooring division, so it takes the sign of [modulus]: -30 mod 100 is 70. */
    @JvmStatic
    fun floorMod(value: Float, modulus: Float): Float = value.mod(modulus)
}

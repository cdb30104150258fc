package unnamed

/** Clamping of a value into its bounds, in the forms its callers use. */
object ClampFloat {
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun clamp(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    @JvmStatic
    fun clamp(value: Float, range: ClosedFloatingPointRange<Float>): Float = value.coerceIn(range)
}

/** [value] clamped into [range]. */
fun ClampFloat(value: Float, range: ClosedFloatingPointRange<Float>): Float = value.coerceIn(range)

/** This value clamped into [min] to [max]. */
fun Float.ClampFloat(min: Float, max: Float): Float = coerceIn(min, max)

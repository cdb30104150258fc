package unnamed

/** A drawn length in whole pixels, as the fan club badge sizes its icon. */
object FloatMath {
    fun toIntPx(value: Float): Int = value.toInt()
}

package unnamed

/** Sizes of a row of indicator dots. */
object IndicatorMath {
    /** The width each of [dots] dots gets in [total] once [gaps] gaps of [gap] are taken out. */
    fun maxDotSize(gap: Float, gaps: Float, total: Float, dots: Float): Float = (total - gap * gaps) / dots
}

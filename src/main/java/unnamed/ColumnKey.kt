package unnamed

/**
 * One row of a record column: its value, the column it belongs to, the day count a price row
 * offers, and the text of its change from the row before (see MergedHelpers.withDeltas).
 */
data class ColumnKey(
    @JvmField val value: Long = 0L,
    @JvmField val column: String = "",
    @JvmField val days: Int = 0,
    @JvmField val deltaText: String = "",
) {
    companion object {
        /** The same row carrying the given change text. */
        @JvmStatic
        fun of(entry: ColumnKey, deltaText: String) = entry.copy(deltaText = deltaText)
    }
}

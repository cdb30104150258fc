package unnamed

/**
 * One row of a record column: its value, the column it belongs to, the day count a price row
 * offers, and the text of its change from the row before (see MergedHelpers.withDeltas). A rank
 * list's row ([RankingItemState]) is one too, its value the user's id (DispatchLambda6 kind 15's key).
 */
open class ColumnKey(
    @JvmField val value: Long = 0L,
    @JvmField val column: String = "",
    @JvmField val days: Int = 0,
    @JvmField val deltaText: String = "",
) {
    companion object {
        /** The same row carrying the given change text. */
        @JvmStatic
        fun of(entry: ColumnKey, deltaText: String) = ColumnKey(entry.value, entry.column, entry.days, deltaText)
    }
}

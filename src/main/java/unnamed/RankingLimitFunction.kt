package unnamed

/**
 * A null or non-positive showLimit counts as unset, and a null limit never matches.
 */
class RankingLimitFunction {
    // True when a show limit is set, or the rank reaches the level limit
    suspend operator fun invoke(ranking: RankedItem, limit: Int?, showLimit: Int?): Boolean =
        (showLimit ?: 0) > 0 || (limit != null && ranking.rank >= limit)
}

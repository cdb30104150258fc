package unnamed

/** What RankingLimitFunction compares with the wealth rankings' level limit: the rank reached. */
interface RankedItem {
    val rank: Int
}

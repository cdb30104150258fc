package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The user's level as the RankedItem that RankingRepository's wealth-ranking check compares with the
 * rankings' level limit (ActionDispatcher5's kind 6).
 */
fun AnimSyncScope.toSpec(): Flow<RankedItem> = levelInfo.map { statistics ->
    object : RankedItem {
        override val rank: Int = statistics.level
    }
}

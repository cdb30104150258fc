package unnamed

import atom.core.database.PlatformDatabase
import javax.inject.Inject
import kotlinx.coroutines.flow.combine

class RankingRepository @Inject constructor(
    val store: UserSessionManager,
    database: PlatformDatabase,
) {
    /**
     * Emits only after all three sources have emitted once, then again whenever any one of them
     * changes.
     */
    val combinedRankings = combine(
        store.observeUserStore(ActionDispatcher5(6)),
        database.settingDao().observeInt(SettingKey.WORLD_WEALTHY_RANKINGS_LEVEL_LIMIT),
        store.observeUserDb(ActionDispatcher5(7)),
        RankingLimitFunction()::invoke,
    )

    val filteredRankings = FilteredRankingFlow(store.observeUserDb(ActionDispatcher5(8)))
    val rankingsStream = store.observeUserDb(ActionDispatcher5(9))
    val sortedRankings = store.observeUserDb(ActionDispatcher5(10))
    val levelRankings = ThrottledRankingFlow(store.observeUserDb(ActionDispatcher5(11)))

    // Falls back to NONE when loading fails or yields nothing
    suspend fun loadRanking(): RankingResult =
        runCatching { store.withUserDb(AnchorTypeLoader()) ?: RankingResult.NONE }
            .getOrElse { RankingResult.NONE }

    /**
     * Suspends until the user-database work finishes.
     */
    suspend fun refresh() {
        store.withUserDb(TeenModeTimeUpdater())
    }
}

package unnamed

import atom.core.database.PlatformDatabase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class RankingRepository @Inject constructor(
    val store: UserSessionManager,
    database: PlatformDatabase,
) {
    /**
     * Emits only after all three sources have emitted once, then again whenever any one of them
     * changes.
     */
    val combinedRankings = combine(
        store.observeUserStore { ActionDispatcher5(6)(it) as Flow<RankedItem> },
        database.settingDao().observeInt(SettingKey.WORLD_WEALTHY_RANKINGS_LEVEL_LIMIT),
        store.observeUserDb { ActionDispatcher5(7)(it) as Flow<Int?> },
        RankingLimitFunction()::invoke,
    )

    // The teen-mode dialog's row is read for the time it was last saved (TeenModeTimeUpdater stores it), not its value.
    val filteredRankings = FilteredRankingFlow(store.observeUserDb { it.localPrefDao().observeAll(FontSizeType.TEEN_MODE_DIALOG.fKey).map { row -> row?.lastUpdated } })
    val rankingsStream = store.observeUserDb { ActionDispatcher5(9)(it) as Flow<Int?> }
    val sortedRankings = store.observeUserDb { ActionDispatcher5(10)(it) as Flow<Int?> }
    val levelRankings = ThrottledRankingFlow(store.observeUserDb { ActionDispatcher5(11)(it) as Flow<Int?> })

    // Falls back to NONE when loading fails or yields nothing
    suspend fun loadRanking(): RankingResult =
        runCatching { store.withUserDb { AnchorTypeLoader()(it) } ?: RankingResult.NONE }
            .getOrElse { RankingResult.NONE }

    /**
     * Suspends until the user-database work finishes.
     */
    suspend fun refresh() {
        store.withUserDb(::TeenModeTimeUpdater)
    }
}

/** What [RankingRepository.loadRanking] answers: the kind of streamer the user is (AnchorTypeLoader). */
typealias RankingResult = AnchorType

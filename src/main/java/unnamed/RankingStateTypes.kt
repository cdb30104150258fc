package unnamed

import atom.core.model.rank.RankUserInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

// What the ranking view models over ApiCaller (StatsViewModel, ScheduleViewModel, ForecastViewModel) map and hold.

/** The famous ranking's calls as HomeViewModel names them (fetchHome, fetchAll, fetchPaged). */
typealias DemoProfileRepository = ApiFetcher

/** A ranking answer's row as ScheduleViewModel names it. */
typealias SettingsEntry = RankUserInfo

/** Turns a ranking answer's row into the row the rank lists show (RankItemUiModel). */
object SettingsMapper {
    /**
     * [hideName] shows the row as a mystery user (no name of theirs, no avatar); [includeAll] gives the exact
     * count, otherwise a count of ten thousand or more is shown in units of ten thousand (万).
     */
    fun map(entity: RankUserInfo, includeAll: Boolean, hideName: Boolean): RankItemUiModel = RankItemUiModel(
        id = entity.userId,
        name = if (hideName) "神秘人" else entity.name,
        avatar = if (hideName) "" else entity.avatar,
        count = if (includeAll || entity.score < 10_000) formatCount(entity.score)
            else "%.1f万".format(entity.score / 10_000.0),
        level = entity.level,
        rank = entity.rank,
    )
}

/** Rows numbered by their place in the list, as the server orders them (ForecastViewModel's name for it). */
fun prepareDetails(records: List<RankItemUiModel>): List<RankItemUiModel> = CommonUtils.withTimeIntervals(records)

/** The list as the state holds it. */
fun <T> toStateList(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()

/** One period's own entry (StatsViewModel). */
sealed interface LoadState {
    data object Loading : LoadState
    data class Success(val data: RankItemUiModel) : LoadState
    data class Error(val message: String?) : LoadState
}

/** One period's ranking rows (StatsViewModel). */
sealed interface RecordListState {
    data object Loading : RecordListState
    data class SectionData(val sectionData: ImmutableList<RankItemUiModel>) : RecordListState
    data class Error(val message: String?) : RecordListState
}

/**
 * StatsViewModel's day, week and month slots: the own entry and the rows of each. The room's "more" sheet
 * (DispatchingLambda 5) reads its switches as [settings].
 */
data class StatsState(
    val dayStats: LoadState = LoadState.Loading,
    val weekStats: LoadState = LoadState.Loading,
    val monthStats: LoadState = LoadState.Loading,
    val dayRecords: RecordListState = RecordListState.Loading,
    val weekRecords: RecordListState = RecordListState.Loading,
    val monthRecords: RecordListState = RecordListState.Loading,
) {
    val settings = RoomSwitch()
}

/** One period's section of ScheduleViewModel. */
sealed interface SectionState {
    data object Loading : SectionState
    data class Data(val data: ImmutableList<RankItemUiModel>) : SectionState
    data class Error(val message: String) : SectionState
}

/** ScheduleViewModel's state: the selected period index (as given) and each period's section. */
data class RoleCharmRankViewState(
    val period: Int = 0,
    val day: SectionState = SectionState.Loading,
    val week: SectionState = SectionState.Loading,
    val month: SectionState = SectionState.Loading,
)

/** ForecastViewModel's own entry of a period. */
sealed interface ForecastResult
data object ForecastLoading : ForecastResult
data class ForecastError(val message: String?) : ForecastResult
data class ForecastSuccess(val data: RankItemUiModel) : ForecastResult

/** ForecastViewModel's ranking rows of a period. */
sealed interface DetailsResult
data object DetailsLoading : DetailsResult
data class DetailsError(val message: String?) : DetailsResult
data class DetailsSuccess(val items: ImmutableList<RankItemUiModel> = persistentListOf()) : DetailsResult

/** ForecastViewModel's slots per period. */
data class ForecastState(
    val forecastDay: ForecastResult = ForecastLoading,
    val forecastWeek: ForecastResult = ForecastLoading,
    val forecastMonth: ForecastResult = ForecastLoading,
    val detailsDay: DetailsResult = DetailsLoading,
    val detailsWeek: DetailsResult = DetailsLoading,
    val detailsMonth: DetailsResult = DetailsLoading,
)

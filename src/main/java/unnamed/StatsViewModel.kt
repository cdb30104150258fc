/*
 * Loads statistics and a record list for a day, week or month period and publishes both through
 * one state flow. Each load first marks its own fields as loading, then calls the repository and
 * writes either success or error into the fields for that period. launchPeriodLoad runs the stats
 * and records loads in parallel on the IO dispatcher, and the day period is loaded as soon as the
 * model is built. Period codes are 0 for day, 1 for week and any other integer for month.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class StatsViewModel(
    private val includeAll: Boolean,
    private val currentUserId: String,
    private val resourceId: String,
    private val repository: ApiCaller
) : BaseViewModel2() {

    /**
     * All writes go through update, which applies each change atomically. This keeps the two
     * parallel loads, which change different fields, from overwriting each other.
     */
    private val mutableState = MutableStateFlow(StatsState())
    val state: StateFlow<StatsState> = mutableState.asStateFlow()

    init {
        // The literal 0 equals DAY, so the day fields load on creation.
        launchPeriodLoad(0)
    }

    companion object {
        private const val DAY = 0
        private const val WEEK = 1
    }

    private suspend fun loadStatsByPeriod(periodType: Int) {
        val newState = LoadState.Loading
        when (periodType) {
            DAY -> mutableState.update { it.copy(dayStats = newState) }
            WEEK -> mutableState.update { it.copy(weekStats = newState) }
            else -> mutableState.update { it.copy(monthStats = newState) }
        }
        // Any code other than DAY or WEEK, for example 2 or -1, maps to MONTH and writes the month
        // fields.
        val period = when (periodType) {
            DAY -> Period.DAY
            WEEK -> Period.WEEK
            else -> Period.MONTH
        }
        // Stats are mapped with the constructor's includeAll and never hide the name. On failure,
        // only the converted exception's message is kept in the state.
        repository.requestAndCheckWithArgument(period, resourceId).fold(
            onSuccess = {
                SettingsMapper.map(
                    entity = it,
                    includeAll = includeAll,
                    hideName = false
                ).let { mapped ->
                    val newState = LoadState.Success(mapped)
                    when (periodType) {
                        DAY -> mutableState.update { it.copy(dayStats = newState) }
                        WEEK -> mutableState.update { it.copy(weekStats = newState) }
                        else -> mutableState.update { it.copy(monthStats = newState) }
                    }
                }
            },
            onFailure = {
                val newState = LoadState.Error(CommonUtils.toAppException(it).message)
                when (periodType) {
                    DAY -> mutableState.update { it.copy(dayStats = newState) }
                    WEEK -> mutableState.update { it.copy(weekStats = newState) }
                    else -> mutableState.update { it.copy(monthStats = newState) }
                }
            }
        )
    }

    suspend fun loadRecordList(periodType: Int) {
        val newState = RecordListState.Loading
        when (periodType) {
            DAY -> mutableState.update { it.copy(dayRecords = newState) }
            WEEK -> mutableState.update { it.copy(weekRecords = newState) }
            else -> mutableState.update { it.copy(monthRecords = newState) }
        }
        val period = when (periodType) {
            DAY -> Period.DAY
            WEEK -> Period.WEEK
            else -> Period.MONTH
        }
        // Each record is mapped on its own. A name is hidden only when includeAll is false and the
        // record's userId differs from currentUserId. For example, with includeAll false, userId
        // "b" and current user "a", the name is hidden.
        repository.requestAndCheckString(period, resourceId).fold(
            onSuccess = { data ->
                data.map { settings ->
                    SettingsMapper.map(
                        entity = settings,
                        includeAll = false,
                        hideName = !includeAll && settings.userId != currentUserId
                    )
                }.let {
                    // The mapped list goes through the time-interval step and is then turned by
                    // CartMapper into the section data stored in the state.
                    CommonUtils.withTimeIntervals(it)
                }.let {
                    CartMapper.map(it)
                }.let {
                    val newState = RecordListState.SectionData(sectionData = it)
                    when (periodType) {
                        DAY -> mutableState.update { it.copy(dayRecords = newState) }
                        WEEK -> mutableState.update { it.copy(weekRecords = newState) }
                        else -> mutableState.update { it.copy(monthRecords = newState) }
                    }
                }
            },
            onFailure = {
                val newState = RecordListState.Error(CommonUtils.toAppException(it).message)
                when (periodType) {
                    DAY -> mutableState.update { it.copy(dayRecords = newState) }
                    WEEK -> mutableState.update { it.copy(weekRecords = newState) }
                    else -> mutableState.update { it.copy(monthRecords = newState) }
                }
            }
        )
    }

    fun launchPeriodLoad(periodType: Int) {
        // awaitAll waits for both loads. An exception thrown by one cancels the other and reaches
        // launchSafe, while repository failures are already handled by fold.
        launchSafe {
            withContext(Dispatchers.IO) {
                listOf(
                    async { loadStatsByPeriod(periodType) },
                    async { loadRecordList(periodType) }
                ).awaitAll()
            }
        }
    }
}

/*
 * Keeps the schedule view state in a state flow. The state holds the selected period index and
 * separate day, week and month sections. setPeriod records the index and launches loadSchedule.
 * That call marks the chosen section Loading, fetches entries through the source in the configured
 * mode, then stores Data or Error in that same section. Overlapping loads for different periods
 * each write only their own section.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ScheduleViewModel(enabled: Boolean, title: String, val mode: LoadMode, val source: ApiCaller) : BaseViewModel2() {

    /**
     * This flow is private and mutable; outside code sees it only through the read-only stateFlow.
     */
    private val _state = MutableStateFlow(RoleCharmRankViewState())
    val stateFlow: StateFlow<RoleCharmRankViewState> = _state.asStateFlow()


    init {
        // Construction immediately selects index 0 and starts loading the day section.
        setPeriod(0)
    }

    suspend fun loadSchedule(period: Period) {
        // Periods other than day, week and month leave every section unchanged here and in both
        // result handlers.
        when (period) {
            Period.DAY -> _state.update {
                it.copy(day = SectionState.Loading)
            }
            Period.WEEK -> _state.update {
                it.copy(week = SectionState.Loading)
            }
            Period.MONTH -> _state.update {
                it.copy(month = SectionState.Loading)
            }
            else -> {}
        }

        // JSON mode uses requestAndCheck and LEGACY mode uses requestAndCheckLegacy.
        val result = when (mode) {
            LoadMode.JSON -> source.requestAndCheck(period)
            LoadMode.LEGACY -> source.requestAndCheckLegacy(period)
        }

        // Each period maps entries the same way: SettingsMapper with flags true and false, then
        // withTimeIntervals, then CartMapper.toEntry. Only the target section differs.
        result.onSuccess { items: List<SettingsEntry> ->
            when (period) {
                Period.DAY -> {
                    val timeIntervals = CommonUtils.withTimeIntervals(items.map { SettingsMapper.map(it, true, false) })
                    val newData = CartMapper.toEntry(timeIntervals)
                    _state.update { it.copy(day = SectionState.Data(newData)) }
                }
                Period.WEEK -> {
                    val timeIntervals = CommonUtils.withTimeIntervals(items.map { SettingsMapper.map(it, true, false) })
                    val newData = CartMapper.toEntry(timeIntervals)
                    _state.update { it.copy(week = SectionState.Data(newData)) }
                }
                Period.MONTH -> {
                    val timeIntervals = CommonUtils.withTimeIntervals(items.map { SettingsMapper.map(it, true, false) })
                    val newData = CartMapper.toEntry(timeIntervals)
                    _state.update { it.copy(month = SectionState.Data(newData)) }
                }
                else -> {}
            }
        }

        // A failure with a null message is stored as an Error with an empty string.
        result.onFailure { err: Throwable ->
            val msg = err.message ?: ""
            when (period) {
                Period.DAY -> _state.update { it.copy(day = SectionState.Error(msg)) }
                Period.WEEK -> _state.update { it.copy(week = SectionState.Error(msg)) }
                Period.MONTH -> _state.update { it.copy(month = SectionState.Error(msg)) }
                else -> {}
            }
        }
    }


    fun setPeriod(index: Int) {
        // Any index other than 0 or 1 maps to MONTH. For example, 5 loads the month section while
        // period stores the raw 5.
        val period = when (index) {
            0 -> Period.DAY
            1 -> Period.WEEK
            else -> Period.MONTH
        }
        // The index is stored before the load is launched, so the selection changes before any
        // data arrives.
        _state.update { it.copy(period = index) }
        launchSafe { loadSchedule(period) }
    }
}

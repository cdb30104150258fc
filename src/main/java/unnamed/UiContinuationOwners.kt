package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Owners, intents and base types that the first commit's small ui fragments (continuations, suspend lambdas,
// flow collectors and plain classes, named in each KDoc) use and no file declares. Only those fragments name
// them, so each holds only the members they call.

/** FetchRepositoryRefresh.kt, UnboxingCoroutine */
interface FetchRepository {
    suspend fun refresh()

    suspend fun fetch()
}

/** ToggleStateContinuation */
interface ToggleStateHolder {
    fun updateState(enabled: Boolean)
}

/** TypedCallback (case 15), ToggleStateContinuation: a switch turned on or off. */
class ToggleEvent2(val enabled: Boolean) : DurationAction

/** RadiusStateLambda: the blur reports it once its radius is positive. */
data object ActiveRadiusState

/** MonthConfirmDismiss */
data object MonthConfirmDismissIntent

/** dismissExitDialog */
sealed interface ExitDialogIntent {
    data object Dismiss : ExitDialogIntent
}

/** MarkerContract */
interface ContractBase

/** CommitText2 */
interface EditCommand

/** CommitText */
interface EditCommand2

/** SubtitleFlow: hands each value on as its text. */
class TextCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value.toString())
    }
}

/** PickerSheetCoroutine: which limit the reminder's amount picker sets, the daily one or the other one. */
enum class PickerTarget { DAILY, OTHER }

/** PickerSheetCoroutine: the picked daily limit. */
data class DailyLimitIntent(val value: Long) : ReminderIntent

/** PickerSheetCoroutine: the picked limit when the picker is not on the daily one. */
data class OtherLimitIntent(val value: Long) : ReminderIntent

/** RefreshCoroutine: what it refreshes. */
interface Refreshable {
    suspend fun refresh()
}

/** RefreshCoroutine's runRefresh, ActionRunner's refresh launch: what they refresh. */
interface RefreshTarget {
    suspend fun refresh()
}

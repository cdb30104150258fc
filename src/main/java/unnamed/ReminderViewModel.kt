package unnamed

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The spend reminder's limits: the daily and the single limit, each stored in the user's local settings. */
typealias RecommendSetting = FontSizeType
typealias AppSetting = FontSizeType

/** What the spend reminder's page asks for. */
sealed interface ReminderEvent {
    /** Leaves the page. */
    data object Back : ReminderEvent
}

/** A new limit for the spend reminder (the amount picker's choice). */
sealed interface ReminderIntent : ReminderEvent

/** The daily limit, as FakeReminderLimitSuspend takes it. */
typealias SetDailyLimitIntent = DailyLimitIntent

/** The single limit, as ReminderSaveCoroutine takes it. */
typealias ReminderIntentSetValue = OtherLimitIntent

/** The daily limit, as ReminderSuccessToast takes it. */
data class ReminderLimitIntent(val limit: Long) : ReminderIntent

/** The save steps read whether the last save succeeded (FakeReminderLimitSuspend reads it under this type). */
interface ReminderUiState {
    val showSuccessToast: Boolean
}

/** The spend reminder's state: its two limits and whether the last save of one succeeded. */
data class ReminderHomeState(
    val dailyAmount: Long = 0L,
    val singleAmount: Long = 0L,
    val visible: Boolean = false,
    override val showSuccessToast: Boolean = false,
    /** The amounts (in yuan) the limit picker offers. */
    val amountOptions: ItemList = kotlinx.collections.immutable.persistentListOf(100L, 500L, 1_000L, 2_000L, 5_000L, 10_000L, 20_000L, 50_000L),
) : ReminderUiState {
    val dailyEnabled: Boolean get() = dailyAmount > 0
    val singleEnabled: Boolean get() = singleAmount > 0
    val saveSuccess: Boolean get() = showSuccessToast
    val showSuccess: Boolean get() = showSuccessToast
}

/** Stores a limit in the user's local settings and puts it in [state]; a failed store marks the save failed. */
class ReminderSettings(private val session: UserSessionManager, private val state: MutableStateFlow<ReminderHomeState>) {
    suspend fun updateSetting(key: FontSizeType, value: Int) {
        val saved = runCatching { session.withUserDb { it.localPrefDao().update(key, value) } }.getOrNull() != null
        state.update {
            when {
                !saved -> it.copy(showSuccessToast = false)
                key == FontSizeType.FAKE_REMINDER_SINGLE_LIMIT -> it.copy(singleAmount = value.toLong(), showSuccessToast = true)
                else -> it.copy(dailyAmount = value.toLong(), showSuccessToast = true)
            }
        }
    }

    /** The same store, as the save steps call it. */
    suspend fun handleRequest(key: FontSizeType, value: Int) = updateSetting(key, value)
}

/** The spend reminder's page: its limits, read from the user's local settings, and the steps that save them. */
@HiltViewModel
class ReminderViewModel @Inject constructor(private val session: UserSessionManager) : BaseViewModel2() {
    val uiState = MutableStateFlow(ReminderHomeState())
    val state: StateFlow<ReminderHomeState> = uiState.asStateFlow()
    val repository = ReminderSettings(session, uiState)
    val refreshUseCase: ReminderSettings get() = repository

    init {
        launchSafe {
            session.withUserDb { db ->
                val dao = db.localPrefDao()
                val daily = dao.fetch(FontSizeType.FAKE_REMINDER_DAILY_LIMIT) ?: FontSizeType.FAKE_REMINDER_DAILY_LIMIT.default
                val single = dao.fetch(FontSizeType.FAKE_REMINDER_SINGLE_LIMIT) ?: FontSizeType.FAKE_REMINDER_SINGLE_LIMIT.default
                uiState.update { it.copy(dailyAmount = daily.toLong(), singleAmount = single.toLong()) }
            }
        }
    }

    /** Back leaves the page; a limit is saved by its step, which toasts the saved setting. */
    fun onEvent(event: ReminderEvent) {
        when (event) {
            ReminderEvent.Back -> ToastPresenter.back()
            is DailyLimitIntent -> launchSafe { FakeReminderLimitSuspend(this@ReminderViewModel, event).invoke(this) }
            is OtherLimitIntent -> launchSafe { ReminderSaveCoroutine(event) }
            is ReminderLimitIntent -> launchSafe { ReminderSuccessToast(this@ReminderViewModel, event).run() }
        }
    }
}

/** The toast style toasts have while none is set: the presenter's own plain toast. */
fun DefaultToastStyle(): ToastLayout? = null

/** The same default, as ReminderSaveCoroutine restores it. */
fun DefaultToastLayout(): ToastLayout? = null

/*
 * Saves a new fake-reminder daily limit through the repository in a coroutine; after the save, if
 * the UI state asks for it, shows a success toast in the success layout. Casting fails unless the
 * intent is a SetDailyLimitIntent.
 */
package unnamed

import com.obnolia.app.R

import kotlinx.coroutines.CoroutineScope

public class FakeReminderLimitSuspend(
    private val viewModel: ReminderViewModel,
    private val intent: ReminderIntent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val fakeReminderRepository = viewModel.repository
        val setting = RecommendSetting.FAKE_REMINDER_DAILY_LIMIT
        val limit = (intent as SetDailyLimitIntent).value.toInt()
        fakeReminderRepository.updateSetting(setting, limit)
        if ((viewModel.uiState.value as ReminderUiState).showSuccessToast) {
            // Afterwards a fresh default style is set, not the one active before this call.
            val defaultStyle = DefaultToastStyle()
            Toasts.style = LayoutToastStyle(R.layout.toast_success)
            Toasts.show(R.string.reminder_update_success)
            Toasts.style = defaultStyle
        }
    }
}

/*
 * Applies a new daily reminder limit through the refresh use case, then shows a success toast if
 * the view model's state asks for one.
 */
package unnamed

import com.obnolia.app.R

class ReminderSuccessToast(private val viewModel: ReminderViewModel, private val intent: ReminderIntent) {

    suspend fun run() {
        // Any other intent type fails here with ClassCastException.
        val event = intent as ReminderLimitIntent
        viewModel.refreshUseCase.handleRequest(FontSizeType.FAKE_REMINDER_DAILY_LIMIT, event.limit.toInt())
        // The flag is read after handleRequest resumes, so it reflects the state after the
        // request.
        if (viewModel.uiState.value.showSuccess) {
            // Show with the success layout once, then put the default style back
            val defaultStyle = DefaultToastStyle()
            ToastPresenter.currentView = ToastLayout(R.layout.toast_success)
            ToastPresenter.show(R.string.reminder_update_success)
            // A fresh DefaultToastStyle is set, not whatever view was current before.
            ToastPresenter.currentView = defaultStyle
        }
    }
}

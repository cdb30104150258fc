/*
 * Saves the reminder limit from a set-value intent through the refresh use case. If the state then
 * reports success, it shows a toast using the success layout and afterwards restores the default
 * layout.
 */
package unnamed

import com.obnolia.app.R

suspend fun ReminderViewModel.ReminderSaveCoroutine(intent: ReminderIntent) {
    val intent = intent as ReminderIntentSetValue
    refreshUseCase.handleRequest(AppSetting.FAKE_REMINDER_SINGLE_LIMIT, intent.value.toInt())
    if ((this.uiState.value as ReminderHomeState).saveSuccess) {
        val defaultLayout = DefaultToastLayout()
        val toastLayout = ToastLayout(R.layout.toast_success)
        ToastPresenter.layout = toastLayout
        ToastPresenter.showMessage(R.string.reminder_update_success)
        ToastPresenter.layout = defaultLayout
    }
}

/*
 * Dispatches each LiveRoomKey intent to one action: showing or dismissing a toast through
 * ToastPresenter, updating state on the ImageShareViewModel, or replacing its file chooser
 * callback. Several intent types are accepted but deliberately do nothing.
 */
package unnamed

import android.view.Gravity
import com.obnolia.app.R
import kotlinx.coroutines.flow.update

/**
 * Handler for processing user intents
 */
class IntentHandler(
    private val viewModel: ImageShareViewModel
) {
    suspend fun handle(intent: LiveRoomKey) {
        when (intent) {
            OpenDefaultRoute -> ToastPresenter.show(DefaultRoute)
            is IgnoredIntent -> { /* no-op */ }
            is OpenRequest -> ToastPresenter.show(ToastRequest(intent.uid, false))
            is NoOpIntent -> { /* no-op */ }
            Dismiss -> ToastPresenter.dismiss()
            is PassiveIntent -> { /* no-op */ }
            is DisableAppTheme -> {
                // update applies copy atomically on the state flow, so only appTheme changes and
                // the other fields keep their values.
                viewModel.uiState.update { it.copy(appTheme = false) }
            }
            is ShowPosterDialog -> viewModel.handleEvent(PosterDialogState(true))
            is OpenMessage -> ToastPresenter.show(ToastMessage(intent.uid, ""))
            is SetImageUrl -> viewModel.setImageUrl(intent.uid)
            is SetFileCallback -> {
                // Release the previous file chooser callback before replacing it
                viewModel.filePathCallback?.onReceiveValue(null)
                viewModel.filePathCallback = intent.callback
                // Clears any previously set image URL once the new callback is in place.
                viewModel.setImageUrl("")
            }
            is ShowError -> ToastPresenter.showToast(
                ToastBuilder().apply {
                    // The uid field carries the error text, which is shown centered with the error
                    // layout.
                    message = intent.uid
                    layout = ToastLayout(R.layout.toast_error, Gravity.CENTER)
                }
            )
        }
    }
}

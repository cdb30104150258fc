/*
 * After an 800 ms pause, if a Douyin login still shows loading, logs the event, clears loading in
 * the state flow and then forgets the platform.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

suspend fun CoroutineScope.hideLoadingAfterDelay(
    viewModel: LoginViewModel
) {
    delay(800.milliseconds)
    if (viewModel.uiState.value.showLoading && viewModel.platform == LoginPlatform.DOUYIN) {
        val logger = LoggerHolder.logger
        logger.setTag("DouyinAuth")
        logger.log("Force hiding loading after return")
        var oldValue: LoginUiState
        var newValue: LoginUiState
        // Retrying compareAndSet keeps concurrent uiState updates made between the read and the
        // write from being lost.
        do {
            oldValue = viewModel.uiState.value
            newValue = oldValue.copy(isLoading = false)
        } while (
            !viewModel.uiState.compareAndSet(oldValue, newValue)
        )
        viewModel.platform = null
    }
}

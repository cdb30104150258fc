/*
 * Runs the block on the given scope. When showLoading is on, it sets the view model's loading flag
 * to true before the block and back to false afterwards.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Wrap operation with showLoading toggle — calls block(scope) */
class WithLoadingCoroutine(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel2,
    private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend fun run(scope: CoroutineScope) {
        if (showLoading) viewModel.loadingState.value = true
        try {
            block(scope)
        } finally {
            if (showLoading) viewModel.loadingState.value = false
        }
    }
}

/*
 * Asks the view model's checker whether one-key login is supported and stores the answer in its
 * mutable UI state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoginStateCollector(
    private val viewModel: DouyinAuthViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val support = viewModel.oneKeyLoginChecker.checkLoginSupport()
        viewModel.mutableUiState.update { it.copy(oneKeyLoginSupported = support) }
    }
}

package unnamed

import kotlinx.coroutines.flow.update

class CountdownTickUpdater(private val viewModel: ChatViewModel) {
    suspend operator fun invoke(newSeconds: Long) {
        // Only balance changes. update retries on concurrent writes, so the other fields are kept.
        viewModel._uiState.update {
            it.copy(
                balance = newSeconds
            )
        }
    }
}

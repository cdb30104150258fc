package unnamed

import kotlinx.coroutines.flow.update

class CountdownTickUpdater(private val viewModel: ChatViewModel) : suspend (Long) -> Unit {
    /** As ChatViewModel builds it for the balance's updates (the continuation is unused). */
    constructor(viewModel: ChatViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(newSeconds: Long) {
        // Only balance changes. update retries on concurrent writes, so the other fields are kept.
        viewModel._uiState.update {
            it.copy(
                balance = newSeconds
            )
        }
    }
}

/*
 * Writes a new connection state into the chat UI state and wraps that step as a suspending
 * function object that takes the state.
 */
package unnamed

import kotlinx.coroutines.flow.update

private suspend fun ChatViewModel.updateStateContinuation(connectionState: ConnectionState3) {
    // update retries the copy on concurrent writes, so only connection changes and other fields
    // keep their latest values.
    uiStateFlow.update { currentData ->
        currentData.copy(connection = connectionState)
    }
}

/** [updateStateContinuation] as ChatViewModel hands it to the IM socket's state flow. */
class UpdateStateContinuation(private val viewModel: ChatViewModel, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (ConnectionState3) -> Unit {
    /**
     * Each call only updates viewModel; the continuation argument is not kept.
     */
    override suspend fun invoke(connectionState: ConnectionState3) = viewModel.updateStateContinuation(connectionState)
}

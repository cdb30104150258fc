package unnamed

import kotlinx.coroutines.flow.update

private suspend fun ChatViewModel.updateStateContinuation(connectionState: ConnectionState3) {
    // update retries the lambda on concurrent changes, so other fields are kept.
    uiStateFlow.update { currentData ->
        currentData.copy(connection = connectionState)
    }
}

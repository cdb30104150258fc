package unnamed

import kotlinx.coroutines.flow.update

// Replace the state with a copy of itself
suspend fun ApprovalViewModel.ResetStateCoroutine() {
        // update reruns the lambda if another writer changes the state concurrently.
        _state.update { it.copy() }
    }

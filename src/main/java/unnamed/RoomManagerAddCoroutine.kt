package unnamed

import kotlinx.coroutines.flow.update

internal class RoomManagerAddCoroutine(private val viewModel: ShareIntentViewModel, private val manager: UserInfo3) {
    suspend fun run() {
        val key = manager.uid
        // Append the id to the ordered set, keeping insertion order; a known id leaves the set unchanged.
        viewModel.userIdsState.update { it.add(key) }
        if (viewModel.usersState.value.firstOrNull { it.uid == manager.uid } == null) {
            viewModel.usersState.update { it.add(manager) }
        }
    }
}

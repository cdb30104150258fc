package unnamed

import kotlinx.coroutines.flow.update

internal class RoomManagerAddCoroutine(private val viewModel: ShareIntentViewModel, private val manager: UserInfo3) {
    suspend fun run() {
        val key = manager.userId
        // Append the id to the linked set, keeping insertion order
        viewModel.userIdsState.update { state ->
            val set = state as LinkedIdSet
            // Known ids return the state unchanged, so each id appears once.
            if (set.links.containsKey(key)) return@update set
            if (set.isEmpty()) {
                // In an empty set, key becomes both first and last.
                LinkedIdSet(key, key, set.links.put(key, Entry()))
            } else {
                val oldLast = set.last
                // The old tail keeps its previous link and now links on to key.
                val oldEntry = set.links[oldLast]!!
                LinkedIdSet(set.first, key, set.links
                    .put(oldLast, Entry(oldEntry.previous, key))
                    .put(key, Entry(oldLast)))
            }
        }
        if (viewModel.usersState.value.firstOrNull { it.userId == manager.userId } == null) {
            viewModel.usersState.update { it.add(manager) }
        }
    }
}

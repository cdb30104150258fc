/*
 * Applies a SessionUpdate to the conversation list. Each conversation whose other participant's id
 * equals state.timeSlot takes its nickname and avatar from state.detail, or empty strings when
 * these are missing. The list is rebuilt through CartMapper.toImmutable inside the flow's update.
 */
package unnamed

import kotlinx.coroutines.flow.update

class TimeSlotUpdater(private val owner: ConversationsViewModel) {
    suspend fun invoke(state: SessionUpdate) {
        owner.conversations.update { currentModels ->
            CartMapper.toImmutable(currentModels.map { model ->
                val currentUserId = owner.userSession.userId().toLongOrNull() ?: 0L
                val conversationId = model.id

                // Parts 2 and 3 of the conversation id hold both user ids; take the one that is not the current user.
                val parts = conversationId.split(":")
                // For example, the id "a:b:7:9" with current user 7 gives target 9. Fewer than
                // four parts or non-numeric ids give null.
                val targetId = if (parts.size >= 4) {
                    val userOne = parts[2].toLongOrNull()
                    val userTwo = parts[3].toLongOrNull()
                    if (userOne != null && userTwo != null) {
                        if (userOne == currentUserId) userTwo else userOne
                    } else null
                } else null

                if (targetId == state.timeSlot) {
                    model.copy(
                        nickname = state.detail?.name ?: "",
                        avatar = state.detail?.avatar ?: ""
                    )
                } else {
                    // Conversations that do not match are kept as the same instance.
                    model
                }
            })
        }
    }
}

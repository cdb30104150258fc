/*
 * Handles chat messages for ChatViewModel and acts only on SessionUpdate ones. It works out the
 * peer id from the conversation id. When the message's time equals that id, it copies the draft
 * and title from the message detail into the view model and its UI state.
 */
package unnamed

import kotlinx.coroutines.flow.update

class SessionUpdateHandler(private val viewModel: ChatViewModel) : suspend (ImMessage) -> Unit {
    /** As ChatViewModel builds it for the session's updates (the continuation is unused). */
    constructor(viewModel: ChatViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(msg: ImMessage) = handle(msg)


    suspend fun handle(msg: ImMessage) {
        if (msg is SessionUpdate) {
            // A missing or non-numeric current id becomes 0.
            val myUserId = viewModel.userSession.currentId().toLongOrNull() ?: 0L

            val parts =
                viewModel.conversationId
                    .takeIf { it.contains(":") }
                    ?.split(":")

            // For "a:b:x:y" ids the peer is whichever of x/y is not the current user
            val receiverId =
                parts?.takeIf { it.size >= 4 }
                    ?.let {
                        val a = it[2].toLongOrNull()
                        val b = it[3].toLongOrNull()
                        when {
                            // If either part is not numeric, the fallback parses the whole
                            // conversation id, which fails for an id with colons, so nothing is
                            // updated.
                            a == null || b == null -> null
                            // For "a:b:7:9", current user 7 gives 9, and any other user gives 7.
                            a == myUserId -> b
                            else -> a
                        }
                    }
                    ?: viewModel.conversationId.toLongOrNull()

            val senderTime =
                msg.time

            val senderSessionId =
                msg.detail

            if (
                receiverId != null &&
                senderTime == receiverId
            ) {
                // A null detail sets both fields to empty strings.
                viewModel.draft = senderSessionId?.draft ?: ""
                viewModel.title = senderSessionId?.title ?: ""

                viewModel.uiStateFlow.update { it.copy(title = viewModel.title, draft = viewModel.draft) }
            }
        }
    }
}

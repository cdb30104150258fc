/*
 * Runs chat moderation actions: dispatch turns an action code into a ModerationAction entry and
 * calls the matching private method. Each method sends one request through service inside
 * moderate, which runs it on Dispatchers.Default and logs any failure. On success, the returned
 * session's messageId goes to repository.applyModeration. Some actions then, if that session's
 * sender is the current user, emit a NoticeEvent or change the muted or manager field of the
 * user's config. On failure, the action code and the exception go to eventSink as ErrorResult2.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChatModerationHandler(
    private val viewModel: LiveRoomManager,
    private val repository: MessageRepository,
    private val service: JsonHolder,
    private val eventSink: suspend (ResultState) -> Unit
) : MessageHandler() {
    /**
     * Validity is decided by ModerationAction.isValid, while dispatch separately looks up an entry
     * by its code.
     */
    override fun canHandle(code: Int): Boolean = ModerationAction.isValid(code)

    fun getEventSink(): suspend (ResultState) -> Unit = eventSink

    override suspend fun dispatch(actionCode: Int, messageId: String) {
        // If no entry has this code, the method returns without sending a request or emitting an
        // event; if several entries share the code, the first one is used.
        val action = ModerationAction.entries.firstOrNull { it.code == actionCode } ?: return

        when (action) {
            ModerationAction.SET_AS_MANAGER -> setAsManager(actionCode, messageId)
            ModerationAction.REMOVE_MANAGER -> removeManager(actionCode, messageId)
            ModerationAction.BLOCK_USER -> blockUser(actionCode, messageId)
            ModerationAction.UNBLOCK_USER -> unblockUser(actionCode, messageId)
            ModerationAction.MUTE_USER -> muteUser(actionCode, messageId)
            ModerationAction.UNMUTE_USER -> unmuteUser(actionCode, messageId)
            ModerationAction.KICKOUT_USER -> kickoutUser(actionCode, messageId)
            ModerationAction.REMOVE_KICKOUT -> removeKickout(actionCode, messageId)
        }
    }

    // Runs the request on the default dispatcher and logs any failure.
    private suspend fun moderate(
        block: suspend () -> Session
    ): Result<Session> {
        // Exceptions from block are stored in the Result instead of being thrown, so each caller
        // checks getOrNull and exceptionOrNull.
        val result = runCatching {
            withContext(Dispatchers.Default) { block() }
        }
        // Only a failure is logged, at debug level; a successful result is returned without
        // logging.
        result.exceptionOrNull()?.let {
            val logger = LogHolder.logger
            logger.tag("")
            logger.d(it)
        }
        return result
    }
    private suspend fun applyModeration(messageId: String) {
        repository.applyModeration(messageId)
    }

    private suspend fun blockUser(code: Int, messageId: String) {
        val result = moderate { service.blockRequest(messageId) }

        // The repository is updated before the current-user check, so the stored message reflects
        // the action whether or not the notice is sent.
        result.getOrNull()?.let { session ->
            applyModeration(session.messageId)
            // The notice is sent only when the sender's userId in the returned session matches the
            // current config's userId.
            if (MessageHandler.isSameUser(session.sender.userId, viewModel.userInfo.currentConfig().userId)) {
                eventSink(NoticeEvent(session.messageId))
            }
        }

        result.exceptionOrNull()?.let {
            // getEventSink returns the same eventSink used on the success path, so errors and
            // notices reach one sink.
            getEventSink()(ErrorResult2(code, it))
        }
    }

    private suspend fun kickoutUser(code: Int, messageId: String) {
        val result = moderate { service.kickoutRequest(messageId) }

        result.getOrNull()?.let { session ->
            applyModeration(session.messageId)
            if (MessageHandler.isSameUser(session.sender.userId, viewModel.userInfo.currentConfig().userId)) {
                eventSink(NoticeEvent(session.messageId))
            }
        }

        result.exceptionOrNull()?.let {
            getEventSink()(ErrorResult2(code, it))
        }
    }

    private suspend fun muteUser(code: Int, messageId: String) {
        val result = moderate { service.muteRequest(messageId) }

        result.getOrNull()?.let { session ->
            applyModeration(session.messageId)
            if (MessageHandler.isSameUser(session.sender.userId, viewModel.userInfo.currentConfig().userId)) {
                // copy keeps every other config field and changes only isMuted; assigning
                // config.value publishes the new config.
                viewModel.userInfo.config.value = viewModel.userInfo.currentConfig().copy(isMuted = true)
            }
        }

        result.exceptionOrNull()?.let {
            getEventSink()(ErrorResult2(code, it))
        }
    }

    private suspend fun removeKickout(code: Int, messageId: String) {
        val result = moderate { service.removeKickoutRequest(messageId) }

        // A successful removeKickout updates only the repository; it neither changes user state
        // nor emits a notice.
        result.getOrNull()?.let { session ->
            applyModeration(session.messageId)
        }

        result.exceptionOrNull()?.let {
            getEventSink()(ErrorResult2(code, it))
        }
    }

    private suspend fun removeManager(code: Int, messageId: String) {
        val result = moderate { service.removeManagerRequest(messageId) }

        result.getOrNull()?.let { session ->
            applyModeration(session.messageId)
            if (MessageHandler.isSameUser(session.sender.userId, viewModel.userInfo.currentConfig().userId)) {
                // isManager is an Int flag here: removeManager sets 0 and setAsManager sets 1.
                viewModel.userInfo.config.value = viewModel.userInfo.currentConfig().copy(isManager = 0)
            }
        }

        result.exceptionOrNull()?.let {
            getEventSink()(ErrorResult2(code, it))
        }
    }

    private suspend fun setAsManager(code: Int, messageId: String) {
        val result = moderate { service.setAsManagerRequest(messageId) }

        result.getOrNull()?.let { session ->
            applyModeration(session.messageId)
            if (MessageHandler.isSameUser(session.sender.userId, viewModel.userInfo.currentConfig().userId)) {
                viewModel.userInfo.config.value = viewModel.userInfo.currentConfig().copy(isManager = 1)
            }
        }

        result.exceptionOrNull()?.let {
            getEventSink()(ErrorResult2(code, it))
        }
    }

    private suspend fun unblockUser(code: Int, messageId: String) {
        val result = moderate { service.unblockRequest(messageId) }

        // Like removeKickout, a successful unblock updates only the repository.
        result.getOrNull()?.let { session ->
            applyModeration(session.messageId)
        }

        result.exceptionOrNull()?.let {
            getEventSink()(ErrorResult2(code, it))
        }
    }

    private suspend fun unmuteUser(code: Int, messageId: String) {
        val result = moderate { service.unmuteRequest(messageId) }

        result.getOrNull()?.let { session ->
            applyModeration(session.messageId)
            if (MessageHandler.isSameUser(session.sender.userId, viewModel.userInfo.currentConfig().userId)) {
                // This reverses muteUser and clears isMuted only when the current user is the
                // session's sender.
                viewModel.userInfo.config.value = viewModel.userInfo.currentConfig().copy(isMuted = false)
            }
        }

        result.exceptionOrNull()?.let {
            getEventSink()(ErrorResult2(code, it))
        }
    }
}

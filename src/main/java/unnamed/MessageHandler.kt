package unnamed

/**
 * One handler of the live room's socket messages: BaseViewModel.handleMessage hands each
 * message_type to the first registered handler whose canHandle accepts it, then gives it the raw
 * text through dispatch. Each handler reports its own failures to the error callback it was built
 * with.
 */
abstract class MessageHandler {
    abstract fun canHandle(type: Int): Boolean

    abstract suspend fun dispatch(type: Int, message: String)

    companion object {
        /** Logs a recognised message that this client does nothing with. */
        fun logUnhandled(kind: String) {
            Logger.tag("MessageHandler")
            Logger.d("未处理的$kind")
        }

        fun isSameUser(userId: Any?, currentUserId: Any?): Boolean = userId == currentUserId
    }
}

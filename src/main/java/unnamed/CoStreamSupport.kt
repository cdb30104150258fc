package unnamed

// The co-stream (连麦) switch of an anchor as the checkers read and set it (ConnectionStateViewModel for the anchor,
// CoStreamSupportChecker for a viewer) over ChannelRepository (the live API's get_allow_mic and set_allow_mic).

/** How the answer's message is shown (2 a dialog), as the co-stream checker reads it. */
val ApiResponse<*>.toastType: Int get() = alert

/** Whether the anchor takes co-stream requests (ConnectionStateViewModel's state). */
data class CoStreamAllowState(val allowed: Boolean = false)

/** The view model a viewer's co-stream checker is. */
typealias BaseSupportChecker = BaseViewModel2

/**
 * Shows a failure's [message] in the app's error queue (MessageQueue): the anchors report their failures so, and a
 * 1001 answer goes on to fail its call, whose exception asks for the login again.
 */
suspend fun SessionExpiredHandler.report(message: String?) = MessageQueue.getInstance().showError(message.orEmpty())

/** Logs [message] with the error [t] that caused it. */
fun LogFront.error(message: String?, t: Throwable?, args: Array<Any>) = errorWithCause(message, t, arrayOf<Any?>(*args))

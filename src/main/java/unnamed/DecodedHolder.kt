package unnamed

import kotlinx.serialization.Serializable

/**
 * One socket message as the decoders read it: its payload [extra] of the type each decoder names; a room's gift
 * message also names who sent it ([sender]), to whom ([receiver]), its chat text ([content]) and when the server
 * sent it ([timestamp], milliseconds).
 */
@Serializable
class DecodedHolder<T>(
    val extra: T? = null,
    val sender: ChatUser = ChatUser(),
    val receiver: ChatUser = ChatUser(),
    val content: String = "",
    val timestamp: Long = 0,
) {
    /** The message's data as the cart's handler reads it. */
    val data: T? get() = extra
}

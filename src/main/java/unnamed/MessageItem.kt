package unnamed

/**
 * A message the [MessageQueue] shows: an error's title and text, or a server code (1001: log in again) and its text;
 * in a message category of the messages home, [messageId] is its conversation and [lastMessage] the newest text.
 */
data class MessageItem(
    val title: String = "",
    val message: String = "",
    val code: String = "",
    val msg: String = "",
    val messageId: String = "",
    val lastMessage: String? = null,
) : UIItem

package unnamed

/** A message the [MessageQueue] shows: an error's title and text, or a server code (1001: log in again) and its text. */
data class MessageItem(
    val title: String = "",
    val message: String = "",
    val code: String = "",
    val msg: String = "",
)

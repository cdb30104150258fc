/*
 * Converts one notice message into its list UI model.
 */
package unnamed

fun toUiOfficial(message: NoticeMessage) = SystemItemUiModel(
    id = message.id,
    createTime = (message.time * 1000L).formatDate("yyyy-MM-dd HH:mm:ss"),
    noticeTitle = message.title,
    noticeContent = message.content.replace("\\n", "\n"),
    sender = when {
        // Falls back to alternateSender when sender is empty, then to defaultSender if that is
        // also empty.
        message.sender.isEmpty() -> message.alternateSender
        else -> message.sender
    }.ifEmpty { message.defaultSender }
)

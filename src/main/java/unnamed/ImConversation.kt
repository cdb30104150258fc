package unnamed

/**
 * A conversation as the IM layer hands it to the conversation list (MappingFlowCollector5): its [id], title and
 * avatar, how many members are active, how many messages it holds, and its latest message with its time.
 */
data class ImConversation(
    val id: String,
    val name: String = "",
    val avatarUrl: String = "",
    val activeMemberCount: Int = 0,
    val totalMessageCount: Int = 0,
    val latestMessage: String? = null,
    val latestMessageTimestamp: Long = 0,
    val latestMessageTimeDisplay: String = "",
)

/**
 * [ConversationItem] as MappingFlowCollector5 builds it from an [ImConversation]: the row of 消息 keeps the id, the
 * title, the avatar and the latest message; the counts and times have no place in it.
 */
@Suppress("UNUSED_PARAMETER")
fun ConversationItem(
    conversationId: String,
    name: String,
    avatarUrl: String,
    activeMemberCount: String,
    totalMessageCount: Int,
    latestMessage: String?,
    latestMessageTimestamp: Long,
    latestMessageTimeDisplay: String,
) = ConversationItem(messageId = conversationId, name = name, avatar = avatarUrl, lastMessage = latestMessage)

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.runningFold

/** A conversation as the IM server lists it (ConvListResponse), by conversation id. */
typealias MessageClient = ImConversationItem

/** A conversation as the user database stores it (t_im_conversation), by conversation id. */
typealias CaseEntry = IMConversationEntity

/** Conversation ids, newest message first. */
data class TimeSlot(val ids: List<String>)

/** The newest [message] of a conversation. */
data class LatestMessage(val messageId: String, val message: ImChatMessage)

/** The newest message of each conversation, from the IM session's msg.new frames. */
fun Flow<ImMessage>.latestMessages(): Flow<List<LatestMessage>> =
    filterIsInstance<MsgNewMessage>().mapNotNull { it.msg }.runningFold(listOf()) { list, msg ->
        list.filter { it.messageId != msg.convId } + LatestMessage(msg.convId, msg)
    }

/** The text of conversation [messageId]'s newest message, or null when none came. */
fun List<LatestMessage>.getOrNull(messageId: String): String? = firstOrNull { it.messageId == messageId }?.message?.content

fun List<ImChatMessage>.findMessageTimeSlot() = TimeSlot(sortedByDescending { it.createdAt }.map { it.convId }.distinct())

/** Conversations of [slot] first, in its order; the rest keep theirs. */
fun List<UIItem>.applyTimeSlot(slot: TimeSlot): List<UIItem> =
    sortedBy { item -> (item as? ConversationItem)?.let { slot.ids.indexOf(it.messageId) }?.takeIf { it >= 0 } ?: slot.ids.size }

private fun <T> List<UIItem>.mergeConversations(rows: Map<String, T>, update: (ConversationItem, T) -> ConversationItem): MutableList<UIItem> {
    val known = filterIsInstance<ConversationItem>().map { it.messageId }.toSet()
    val merged = map { item -> if (item is ConversationItem) rows[item.messageId]?.let { update(item, it) } ?: item else item }
    return (merged + rows.filterKeys { it !in known }.map { (id, row) -> update(ConversationItem(id), row) }).toMutableList()
}

/** Updates the conversations the server listed and adds the new ones (named by the peer's id). */
fun List<UIItem>.mergeMessageClient(clients: Map<String, MessageClient>): List<UIItem> = mergeConversations(clients) { item, c ->
    item.copy(name = item.name.ifEmpty { c.peerUid.toString() }, lastMessage = c.lastMessage?.content ?: item.lastMessage, unread = c.unread)
}

/** Updates the stored conversations and adds the new ones. */
@Suppress("UNUSED_PARAMETER")
fun List<UIItem>.mergeCaseEntry(entries: Map<String, CaseEntry>, localSource: ChatRepository): MutableList<UIItem> = mergeConversations(entries) { item, e ->
    item.copy(name = e.nickname, avatar = e.avatar, lastMessage = e.lastContent, unread = e.unreadCount)
}

/** A chat event as the server sends it; ChatRepository.toModel stores it. */
data class RawChatEvent(
    val id: String,
    val userId: String,
    val content: Any?,
    val messageType: Int,
    val nickname: String,
    val avatar: String,
    val createdAt: String,
)

/** A chat message of a room, as ChatRepository.toModel makes it. */
data class ChatMessageEntity(
    val id: String,
    val roomId: String,
    val userId: String,
    val message: String?,
    val messageType: Int,
    val userName: String,
    val userAvatar: String,
    val time: Long,
    val isMine: Boolean,
)

/** The time now in milliseconds, as frames carry it. */
fun currentTimestamp(): Long = System.currentTimeMillis()

package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** A row of the messages home: a message category or a conversation. */
sealed interface UIItem

/** A message category of the backend's list; [data] holds the messages grouped under it. */
data class UIGroupCategory(val category: AssetEntry, val data: List<UIItem> = listOf()) : UIItem

/** A conversation row of the list, after the categories. */
data class UIConversationItem(val item: UIItem) : UIItem

/**
 * A message category as the list shows it: its [latest] message and that message's [time] (in
 * seconds), how many are [unread]; [priority] orders the list, higher first.
 */
data class AssetEntry(
    val id: Int,
    val name: String,
    val icon: String,
    val tips: String,
    val latest: String,
    val time: Int,
    val targetUrl: String,
    val priority: Int,
    val unread: Int,
)

/** Reads a stored category (see [MessageListUseCase] for which column holds what). */
fun MessageEntity.toAssetEntry() =
    AssetEntry(id, title, content, linkUrl, senderName, senderLevel, actionUrl, status, kind)

fun List<UIItem>.toUiList(): ImmutableList<UIItem> = toImmutableList()

/** A conversation with another user: its [messageId] (the conversation id) and latest message. */
data class ConversationItem(
    val messageId: String,
    val name: String = "",
    val avatar: String = "",
    val lastMessage: String? = null,
    val unread: Int = 0,
) : UIItem

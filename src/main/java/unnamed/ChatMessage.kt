package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

/**
 * An item of a room's chat list, as MessageBuffer's result channel carries it: the list keys each
 * line by its content type and key.
 */
interface Event {
    val contentType: String get() = javaClass.simpleName

    fun key(): Any = System.identityHashCode(this)
}

/**
 * A chat line that counts up to a target (a gift combo): MessageBuffer puts a newer count of the
 * same key and type in the older line's place until it is finished.
 */
interface TimedEvent : Event {
    val key: String
    val type: Int
    val count: Int
    val targetCount: Int
    val isFinished: Boolean
    val time: Long
}

/** An item of a room's chat list (MessageBuffer): a chat line, a horn line, a gift line. */
interface UrgentChatItem : Event

/** A line of a room's chat list: its text, the text colour, the background behind it and who sent it (a user's chat line). */
data class ChatMessage(
    val content: AnnotatedString,
    val textColor: Color = Color.White,
    val backgroundBrush: Brush = LiveChatTheme.overlayColor,
    val sender: ChatUser? = null,
) : UrgentChatItem {
    constructor(content: AnnotatedString, pageContentColor: Brush) : this(content, Color.White, pageContentColor)

    val text: String get() = content.text
}

/** How a horn line is drawn: the brush behind it. */
data class HornStyle(val pageContentColor: Brush = LiveChatTheme.overlayColor)

/** A horn or rich chat line: its sender, text, the inline icons it names and how it is drawn. */
data class HornMessage(
    val time: Any?,
    val content: AnnotatedString,
    val inlineContent: Map<String, InlineTextContent>,
    val styles: HornStyle = HornStyle(),
    val icon: unnamed.Drawable = NoDrawable,
) : UrgentChatItem

/** A gift line of the chat list: who sent which gift. */
data class GiftMessage(val sender: ChatUser, val gift: GiftModel.GiftPayload) : UrgentChatItem

/**
 * One item of a room's chat list (NewRoomChatListUiView's, whose body is in no file): a chat or horn line's text
 * on its background, a gift line as who sent which gift; a tap hands the item to [onItemClick].
 */
@Composable
fun ChatListItem(item: Any, onItemClick: (Any?) -> Unit) {
    val shape = RoundedCornerShape(10.dp)
    val modifier = Modifier.clickable { onItemClick(item) }
    when (item) {
        is ChatMessage -> Text(
            item.content, modifier.background(item.backgroundBrush, shape).padding(8.dp, 4.dp), color = item.textColor, fontSize = 13.sp,
        )
        is HornMessage -> Text(
            item.content, modifier.background(item.styles.pageContentColor, shape).padding(8.dp, 4.dp), color = Color.White, fontSize = 13.sp,
            inlineContent = item.inlineContent,
        )
        is GiftMessage -> Text(
            "${item.sender.nickname} 送出 ${item.gift.name} x${item.gift.count}",
            modifier.background(LiveChatTheme.overlayColor, shape).padding(8.dp, 4.dp), color = Color.White, fontSize = 13.sp,
        )
    }
}

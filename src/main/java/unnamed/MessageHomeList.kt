/*
 * Draws the messages home as one scrolling column. MessageHomeList takes each row's icon, title,
 * text and unread count from the item's type and hands them to MessageHomeRow. MessageHomeRow lays
 * out the avatar, two single-line texts and a count badge. Rows are given no keys, so Compose
 * tracks them by position.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList

/**
 * The rows of the messages home: each message category, then each conversation. A tap hands the
 * row's item to [onItemClick], a long press to [onItemLongClick].
 */
@Composable
fun MessageHomeList(items: ImmutableList<*>, onItemClick: (Any?) -> Any?, onItemLongClick: (Any?) -> Any?) {
    LazyColumn(Modifier.fillMaxSize()) {
        items(items) { item ->
            val rowModifier = Modifier
                .fillMaxWidth()
                .combinedClickable(onLongClick = { onItemLongClick(item) }) { onItemClick(item) }
                .padding(horizontal = 16.dp, vertical = 12.dp)
            // The when has no else, so a MessageItem, a bare ConversationItem, or a
            // UIConversationItem wrapping anything but a ConversationItem draws no row.
            when (item) {
                // A category without messages shows its default tips instead of the latest one.
                is UIGroupCategory -> with(item.category) {
                    // For example, latest "" and tips "abc" shows "abc", while a non-empty latest
                    // is always shown.
                    MessageHomeRow(rowModifier, icon, name, latest.ifEmpty { tips }, unread)
                }
                is UIConversationItem -> (item.item as? ConversationItem)?.let {
                    // A conversation with no lastMessage shows an empty second line.
                    MessageHomeRow(rowModifier, it.avatar, it.name, it.lastMessage ?: "", it.unread)
                }
            }
        }
    }
}

@Composable
private fun MessageHomeRow(modifier: Modifier, icon: String, title: String, text: String, unread: Int) {
    val colors = LocalAppColors.current
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        AvatarImage(url = icon, size = 48.dp)
        Spacer(Modifier.width(12.dp))
        // Weight 1 gives the texts all the width left after the avatar, so the badge sits at the
        // row's end and long texts are cut before it.
        Column(Modifier.weight(1f)) {
            AppText(title, style = TextStyle(color = colors.textPrimary, fontSize = 16.sp), maxLines = 1)
            AppText(
                text,
                style = TextStyle(color = colors.textTertiary, fontSize = 13.sp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The badge shows only while something is unread.
        if (unread > 0) {
            // CircleShape on a box wider than it is tall draws a pill, so a count like 12 widens
            // the badge instead of being clipped.
            Box(
                Modifier.background(colors.themeColor, CircleShape).padding(horizontal = 6.dp, vertical = 1.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The count is shown in full with no cap, so 250 unread shows "250".
                AppText(unread.toString(), style = TextStyle(color = Color.White, fontSize = 11.sp))
            }
        }
    }
}

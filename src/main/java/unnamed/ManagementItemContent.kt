package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems

/**
 * The rows of the streamer's kicked-out (kind 0) or muted users (ManagementPageContent): [emptyMessage] while the
 * list is empty, else a row a user with its nickname and who acted when; a tap selects the user, its button hands
 * the user to [onAction] (kind 0 lets the user in again, the other kind lifts the mute).
 */
fun ManagementItemContent(
    items: LazyPagingItems<Any>,
    emptyMessage: String,
    onAction: (Any) -> Unit,
    onSelect: (Any) -> Unit,
    kind: Byte,
): LazyListScope.() -> Unit = {
    if (items.itemCount == 0) {
        item { Text(emptyMessage, Modifier.fillMaxWidth().padding(24.dp), color = Color.Gray, textAlign = TextAlign.Center) }
    } else {
        items(items.itemCount) { index ->
            val item = items[index] ?: return@items
            val user = item as? UiManageUser
            Row(Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(user?.nickname.orEmpty(), fontSize = 15.sp)
                    Text("${user?.operateUser.orEmpty()} ${user?.operateTime.orEmpty()}", color = Color.Gray, fontSize = 12.sp)
                }
                TextButton(onClick = { onAction(item) }) { Text(if (kind == 0.toByte()) "移除" else "解除禁言") }
            }
        }
    }
}

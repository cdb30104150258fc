/*
 * Renders one comment as a row: an avatar, then a column with the nickname and badge, the content
 * and the time, and, for deletable comments, a delete label at the bottom right. Gestures never
 * change data here; they are reported to the caller through onAction as CommentAction values. The
 * only local state is the confirmation dialog flag, which exists only inside the deletable branch.
 */
@file:JvmName("CommentComponentKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

@Composable
fun CommentComponent(
    item: CommentInfo,
    onAction: (CommentAction) -> Unit
){
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top
    ) {
        AvatarImage(
            avatarUrl = item.avatarUrl,
            size = 40.dp,
            onAvatarTap = {
                onAction(CommentAction.OpenProfileSheet(item.userId))
            }
        )
        // weight(1f) gives the text column all the width left after the avatar and the optional
        // delete label, so long content wraps instead of pushing the label off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CommentTextRow(item.nickname)
                CommentBadge(item.badgeUrl, Modifier.height(14.dp))
            }
            Text(
                text = item.content,
                style = TextStyle(color = Color.Black,fontSize = 14.sp),
            )
            Text(
                text = item.time,
                style = TextStyle(color = Color.Gray,fontSize = 10.sp),
            )
        }
        // The scope and dialog flag are remembered inside this branch, so if deletable turns false
        // they are dropped, and the flag starts again at false when the label comes back.
        if(item.deletable) {
            val scope = rememberCoroutineScope()
            var showDialog by remember { mutableStateOf(false) }
            // Tapping the label only opens the dialog; no delete action is sent until the user
            // confirms.
            StyledText(
                "删除",
                modifier = Modifier
                    .align(Alignment.Bottom)
                    // Click guarded against repeats within one second
                    .throttleClick(1000L) { showDialog = true },
                style = TextStyle(color = Color.DarkGray,fontSize = 10.sp)
            )
            if(showDialog) {
                ConfirmDeleteDialog(
                    message = "确定要删除这条评论吗?",
                    onConfirm = {
                        scope.launch {
                            // Both userId and commentId go to the caller, and the dialog closes
                            // only after onAction returns inside the launched coroutine.
                            onAction(CommentAction.DeleteComment(item.userId,item.commentId))
                            showDialog = false
                        }
                    },
                    onDismissRequest = { showDialog = false }
                )
            }
        }
    }
}
